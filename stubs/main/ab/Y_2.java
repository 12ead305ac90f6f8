package ab;

/** kotlin-reflect's Variance under its shrunk name (stubs/remap.txt maps it): the constant read here. */
public final class Y_2 {
    public static final Y_2 INVARIANT = null;

    private Y_2() {
    }
}
