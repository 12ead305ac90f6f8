package c3;

/** coil3.ImageLoader under its shrunk name (stubs/remap.txt maps it). */
public interface r_2 extends coil3.ImageLoader {
}
