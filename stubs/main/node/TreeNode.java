package node;

/** Stand-in for androidx.compose.ui.node.LayoutNode (a library pointer-input processor that R8 merged into app/curve/CurveController as its kind 1; nothing in the program creates that kind): its hit test and node chain. */
public abstract class TreeNode {
    public Chain chain;

    public abstract void hitTest(long position, HitResult result, boolean isTouchEvent, boolean isInLayer);

    /** Stand-in for the library's NodeChain: its inner coordinator. */
    public abstract static class Chain {
        public Object inner;
    }
}
