package node;

/** Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope, drawn on by the library state layer (a library state layer that R8 merged into app/curve/CurveController as its kind 4; nothing in the program creates that kind): its canvas scope. */
public abstract class NodeDrawScope {
    public drawscope.CanvasScope canvasScope;
}
