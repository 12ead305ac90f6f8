package sizes;

/** Coil's coil3.size.Scale under a made-up name (stubs/remap.txt maps it). */
public enum ScaleMode {
}
