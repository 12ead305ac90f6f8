package M0;

/** androidx.compose.ui.node.LayoutNode under a shrunk name (stubs/remap.txt maps it; v = its node chain). */
public abstract class F_2 {
    public Y_2 v;

    /** Read by app/ads/SuspendBlock kind 10 (a library kind; not identified, nothing starts it). */
    public Object s;
}
