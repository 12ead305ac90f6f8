package f3;

/** coil3.decode.DecodeResult under its shrunk name (stubs/remap.txt maps it). */
public final class i_2 {
    public i_2(coil3.Image image, boolean isSampled) {
    }
}
