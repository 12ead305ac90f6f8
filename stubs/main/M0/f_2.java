package M0;

/** androidx.compose.ui.node.DelegatableNodeKt under its shrunk name: t = requireLayoutNode. */
public final class f_2 {
    public static F_2 t(Object node) {
        return (F_2) (Object) androidx.compose.ui.node.DelegatableNodeKt.requireLayoutNode((androidx.compose.ui.node.DelegatableNode) node);
    }

    /** Called by app/ads/SuspendBlock kind 22 (a library kind; not identified, nothing starts it). */
    public static void m(Object node) {
        throw new UnsupportedOperationException("M0.f_2.m not identified");
    }
}
