package sizes;

/** androidx.compose.ui.geometry.SizeKt under a made-up name: pack = Size(width, height), packed in a long. */
public final class Sizes {
    public static long pack(float width, float height) {
        return androidx.compose.ui.geometry.SizeKt.Size(width, height);
    }
}
