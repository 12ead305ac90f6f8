package graphics;

/** androidx.compose.ui.graphics.RectangleShapeKt under a made-up name: RectangleShape (the same shape as u0.N_2.a). */
public final class RectangleShapeKt {
    public static final androidx.compose.ui.graphics.Shape RectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
}
