package drawcontext;

/** Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext (a library state layer that R8 merged into app/curve/CurveController as its kind 4; nothing in the program creates that kind): its size, canvas and transform. */
public abstract class DrawContext {
    public Object transform;

    public abstract long getSize();

    public abstract androidx.compose.ui.graphics.Canvas getCanvas();
}
