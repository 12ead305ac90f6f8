package canvas;

/** androidx.compose.foundation.CanvasKt under a made-up name: canvas(changed, onDraw, composer, modifier) = Canvas(modifier, onDraw). */
public final class CanvasBox {
    public static void canvas(int changed, kotlin.jvm.functions.Function1 onDraw, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }
}
