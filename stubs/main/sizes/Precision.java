package sizes;

/** Coil's coil3.size.Precision under a made-up name (stubs/remap.txt maps it). */
public enum Precision {
    INEXACT
}
