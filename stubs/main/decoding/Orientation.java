package decoding;

/** Coil's ExifData under a made-up name: an image's turn in degrees and whether it is mirrored. */
public final class Orientation {
    public static final Orientation NONE = new Orientation(0, false);
    public final int rotationDegrees;
    public final boolean flipped;

    public Orientation(int rotationDegrees, boolean flipped) {
        this.rotationDegrees = rotationDegrees;
        this.flipped = flipped;
    }
}
