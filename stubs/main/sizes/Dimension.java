package sizes;

/** Coil's coil3.size.Size under a made-up name (stubs/remap.txt maps it). */
public final class Dimension {
}
