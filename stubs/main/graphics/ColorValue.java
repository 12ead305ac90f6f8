package graphics;

/** androidx.compose.ui.graphics.Color (boxed) under a made-up name (stubs/remap.txt maps it): value = the packed colour, copy = Color.copy (u0.v_2.b). */
public final class ColorValue {
    public long value;

    public static long copy(long color, float alpha, float red, float green, float blue, int mask) {
        return u0.v_2.b(color, alpha, red, green, blue, mask);
    }

    /** Color.Black and Color.Transparent packed (sRGB: the ARGB bits shifted up 32), read from ColorValues.BLACK and .transparent (stubs/remap.txt redirects them) */
    public static long black;
    public static long transparent;
}
