package units;

/** androidx.compose.ui.geometry.Size's packed value read under a made-up name: width in the high 32 bits, height in the low. */
public final class PackedSize {
    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float height(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
