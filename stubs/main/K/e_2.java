package K;

/** androidx.compose.foundation.shape.RoundedCornerShapeKt under its shrunk name: a = CircleShape. */
public final class e_2 {
    public static final androidx.compose.ui.graphics.Shape a = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
}
