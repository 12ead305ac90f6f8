package E9;

/** kotlin.Unit under its shrunk name (stubs/remap.txt maps it; a = INSTANCE). */
public final class A_2 {
    public static final A_2 a = null;
}
