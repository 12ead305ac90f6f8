package graphics;

/** androidx.compose.ui.graphics.ColorKt under a made-up name: fromInt = Color(int), a Color's packed long. */
public final class ColorUtils {
    public static long fromInt(int color) { return androidx.compose.ui.graphics.ColorKt.Color(color); }
}
