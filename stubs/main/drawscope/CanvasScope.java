package drawscope;

/** Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope (a library state layer that R8 merged into app/curve/CurveController as its kind 4; nothing in the program creates that kind): its size and draw context. */
public abstract class CanvasScope {
    public drawcontext.DrawContext drawContext;

    public abstract long getSize();
}
