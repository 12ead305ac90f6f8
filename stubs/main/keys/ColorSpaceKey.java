package keys;

/** Coil's coil3.Extras.Key under a made-up name (stubs/remap.txt maps it). */
public final class ColorSpaceKey {
}
