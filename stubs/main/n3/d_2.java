package n3;

/** coil3.size.Precision under its shrunk name (stubs/remap.txt maps it). */
public enum d_2 {
    EXACT, INEXACT
}
