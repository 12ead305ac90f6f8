package clipping;

/** androidx.compose.ui.geometry.OffsetKt under a made-up name: pack = Offset(x, y), packed in a long. */
public final class Offsets {
    public static long pack(float x, float y) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }
}
