package drawscope;

/** Stand-in for androidx.compose.ui.graphics.drawscope DrawScope.drawCircle $default (a library state layer that R8 merged into app/curve/CurveController as its kind 4; nothing in the program creates that kind): no behaviour. */
public final class DrawScopes {
    public static void drawCircle(node.NodeDrawScope scope, long color, float radius, long center, Object style, int mask) {
        throw new UnsupportedOperationException("drawCircle");
    }
}
