package graphics;

/** androidx.compose.ui.graphics.ColorKt under a made-up name: toArgb. */
public final class ColorKt {
    public static int toArgb(long color) {
        return u0.N_2.C(color);
    }
}
