package node;

/** androidx.compose.ui.node.ComposeUiNode under a made-up name: Companion (its setters are NodeSetters'). */
public final class UiNode {
    public static final Object Companion = androidx.compose.ui.node.ComposeUiNode.Companion;
}
