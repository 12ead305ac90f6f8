package pa;

/** androidx.compose.ui.geometry.SizeKt under its shrunk name: a = Size(width, height), packed. */
public final class b_2 {
    public static long a(float width, float height) { return androidx.compose.ui.geometry.SizeKt.Size(width, height); }
}
