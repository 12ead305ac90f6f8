package n3;

/** coil3.size.Precision under its shrunk name (stubs/remap.txt maps it). */
public final class d_2 {
    public static final d_2 INEXACT = null;
    public static final d_2 EXACT = null;
}
