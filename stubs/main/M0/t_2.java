package M0;

/** androidx.compose.ui.node.NodeCoordinator under its shrunk name (stubs/remap.txt maps it; J = tail, c = size, R = localToWindow). */
public abstract class t_2 {
    public n0.q_2 J;
    public long c;

    public abstract long R(long relativeToLocal);
}
