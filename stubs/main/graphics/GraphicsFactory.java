package graphics;

/** androidx.compose.ui.graphics' RectangleShape under a made-up name (u0.N_2.a). */
public final class GraphicsFactory {
    public static final androidx.compose.ui.graphics.Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    /** Color(argb): an sRGB colour packs its ARGB bits into the upper 32 */
    public static long color(long argb) {
        return argb << 32;
    }
}
