package clipping;

/** androidx.compose.ui.draw.ClipKt under a made-up name: clip (pc.a_2.a). */
public final class ClipModifiers {
    public static ui.Modifier clip(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return (ui.Modifier) androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }
}
