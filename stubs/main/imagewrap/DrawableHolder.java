package imagewrap;

/** Coil's coil3.Image under a made-up name (stubs/remap.txt maps it). */
public interface DrawableHolder {
}
