package graphics;

/** androidx.compose.ui.graphics.SolidColor under a made-up name, as u0.V. */
public final class SolidFill {
    public final u0.V real;

    public SolidFill(long color) {
        real = new u0.V(color);
    }
}
