package colors;

/** androidx.compose.ui.graphics' ColorKt and RectangleShapeKt under a made-up name: color(argb) = Color(Long), a Color's packed long; rectangleShape. */
public final class Graphics {
    public static final androidx.compose.ui.graphics.Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    public static long color(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
}
