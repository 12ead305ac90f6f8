package drawing;

/** Stand-in for androidx.compose.ui.graphics.drawscope.DrawTransform (a library state layer that R8 merged into app/curve/CurveController as its kind 4; nothing in the program creates that kind): the clip it sets. */
public abstract class DrawTransform {
    public abstract void clipRect(float left, float top, float right, float bottom, int clipOp);
}
