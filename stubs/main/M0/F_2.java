package M0;

/** androidx.compose.ui.node.LayoutNode under a shrunk name (stubs/remap.txt maps it; v = its node chain). */
public abstract class F_2 {
    public Y_2 v;
}
