package graphics;

/** androidx.compose.ui.graphics.Color (boxed) under a made-up name: the same class as u0.v_2, which stubs/remap.txt maps it to. */
public final class Color {
    public final long a;

    public Color(long value) {
        this.a = value;
    }

    /** copy(alpha, red, green, blue), the arguments whose bit is set in mask left as they are (u0.v_2.b) */
    public static long copy(long color, float alpha, float red, float green, float blue, int mask) {
        return u0.v_2.b(color, alpha, red, green, blue, mask);
    }
}
