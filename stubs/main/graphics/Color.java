package graphics;

/** androidx.compose.ui.graphics.Color (boxed) under a made-up name: the same class as u0.v_2, which stubs/remap.txt maps it to. */
public final class Color {
    public final long a;

    public Color(long value) {
        this.a = value;
    }
}
