package E9;

/** kotlin.LazyThreadSafetyMode under its shrunk name (stubs/remap.txt maps it, NONE with it). */
public final class i_2 {
    public static final i_2 NONE = null;

    private i_2() {
    }
}
