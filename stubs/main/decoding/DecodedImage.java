package decoding;

/** Coil's coil3.decode.DecodeResult under a made-up name (stubs/remap.txt maps it). */
public final class DecodedImage {
    public DecodedImage(imagewrap.DrawableHolder image, boolean isSampled) {
    }
}
