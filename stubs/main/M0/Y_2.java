package M0;

/** androidx.compose.ui.node.NodeChain under a shrunk name (stubs/remap.txt maps it; c = its outer coordinator). */
public abstract class Y_2 {
    public t_2 c;
}
