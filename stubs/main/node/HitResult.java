package node;

/** Stand-in for androidx.compose.ui.node.HitTestResult (a library pointer-input processor that R8 merged into app/curve/CurveController as its kind 1; nothing in the program creates that kind): a list of the nodes hit. */
public final class HitResult extends java.util.ArrayList<Object> {
}
