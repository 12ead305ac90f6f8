package graphics;

/** androidx.compose.ui.graphics.SolidColor under a made-up name: hands on to u0.V (a real SolidColor of the packed colour). */
public final class SolidColor {
    public final u0.V real;

    public SolidColor(long color) {
        real = new u0.V(color);
    }
}
