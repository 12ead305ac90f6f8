package pc;

/** androidx.compose.ui.draw.ClipKt under its shrunk name: a = clip. */
public final class a_2 {
    public static n0.r_2 a(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return (n0.r_2) androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }
}
