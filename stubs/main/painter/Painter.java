package painter;

/** androidx.compose.ui.graphics.painter.Painter under a made-up name (stubs/remap.txt maps it). */
public abstract class Painter extends androidx.compose.ui.graphics.painter.Painter {
}
