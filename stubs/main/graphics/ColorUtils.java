package graphics;

/** androidx.compose.ui.graphics.ColorKt under a made-up name: fromInt = Color(int), a Color's packed long. */
public final class ColorUtils {
    public static long fromInt(int color) { return androidx.compose.ui.graphics.ColorKt.Color(color); }

    /** androidx.core.graphics.ColorUtils' scratch array of colorToXYZ (its TEMP_ARRAY), made on first use. */
    public static final ThreadLocal<double[]> tempArray = new ThreadLocal<>();

    /** androidx.core.graphics.ColorUtils.setAlphaComponent. */
    public static int setAlphaComponent(int color, int alpha) { return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha); }

    /** androidx.core.graphics.ColorUtils.compositeColors. */
    public static int compositeColors(int foreground, int background) { return androidx.core.graphics.ColorUtils.compositeColors(foreground, background); }
}
