package units;

/** androidx.compose.ui.geometry.Offset's packed value compared under a made-up name (Offset.equals-impl0). */
public final class PackedOffset {
    public static boolean equal(long a, long b) {
        return a == b;
    }
}
