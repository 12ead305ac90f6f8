package pa;

/** androidx.compose.ui.geometry.SizeKt under its shrunk name: a = Size(width, height), packed. */
public final class b_2 {
    public static long a(float width, float height) { return androidx.compose.ui.geometry.SizeKt.Size(width, height); }

    /** androidx.compose.ui.draw.ScaleKt.scale(modifier, scale), which R8 put under the same name */
    public static n0.r_2 c(androidx.compose.ui.Modifier modifier, float scale) { return (n0.r_2) androidx.compose.ui.draw.ScaleKt.scale(modifier, scale); }
}
