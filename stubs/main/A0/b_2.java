/*
 * Turns the vector into a Compose painter via rememberVectorPainter, always passing 0 as its
 * change flags.
 */
package A0;

/** androidx.compose.ui.graphics.vector.VectorPainterKt under its shrunk name: c = rememberVectorPainter. */
public final class b_2 {
    public static androidx.compose.ui.graphics.painter.Painter c(f_2 imageVector, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.graphics.vector.VectorPainterKt.rememberVectorPainter((androidx.compose.ui.graphics.vector.ImageVector) (Object) imageVector,
                composer, 0);
    }
}
