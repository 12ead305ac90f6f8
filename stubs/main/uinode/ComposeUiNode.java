package uinode;

/** androidx.compose.ui.node.ComposeUiNode under a made-up name: COMPANION. */
public final class ComposeUiNode {
    public static final Object COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;
}
