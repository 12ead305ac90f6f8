/*
 * Hands both members on to RoundedCornerShapeKt.
 */
package K;

/** androidx.compose.foundation.shape.RoundedCornerShapeKt under its shrunk name: a = CircleShape, a(percent) = RoundedCornerShape(percent). */
public final class e_2 {
    public static final androidx.compose.ui.graphics.Shape a = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();

    public static androidx.compose.foundation.shape.RoundedCornerShape a(int percent) { return androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(percent); }
}
