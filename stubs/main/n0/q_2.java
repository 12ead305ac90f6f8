package n0;

/** androidx.compose.ui.Modifier.Node under its shrunk name (stubs/remap.txt maps it; a = getNode, m = isAttached). */
public abstract class q_2 {
    public q_2 a;
    public boolean m;
}
