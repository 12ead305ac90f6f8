package vector;

/** androidx.compose.ui.graphics.vector.PathBuilder under a made-up name, as A0.g_2: nodes, and the commands the icons call. */
public final class PathCommands {
    public final A0.g_2 real = new A0.g_2(0, false);
    public final java.util.List nodes = real.a;

    /**
     * The int argument is ignored here, while Compose's PathBuilder constructor takes no arguments
     * at all.
     */
    public PathCommands(int unused) {
    }

    public PathCommands moveTo(float x, float y) { real.m(x, y); return this; }
    public PathCommands lineTo(float x, float y) { real.k(x, y); return this; }
    public PathCommands relativeLineTo(float dx, float dy) { real.l(dx, dy); return this; }
    public PathCommands horizontalLineTo(float x) { real.i(x); return this; }
    public PathCommands relativeHorizontalLineTo(float dx) { real.j(dx); return this; }
    public PathCommands verticalLineTo(float y) { real.q(y); return this; }
    public PathCommands curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { real.f(x1, y1, x2, y2, x3, y3); return this; }
    public PathCommands relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        real.g(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }
    public PathCommands close() { real.e(); return this; }
}
