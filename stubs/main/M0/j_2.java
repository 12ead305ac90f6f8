package M0;

/** androidx.compose.ui.node.ComposeUiNode under its shrunk name: Co = its Companion. */
public final class j_2 {
    public static final Object Co = androidx.compose.ui.node.ComposeUiNode.Companion;
}
