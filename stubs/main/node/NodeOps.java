package node;

import androidx.compose.ui.node.ComposeUiNode;

/** androidx.compose.ui.node.ComposeUiNode.Companion's constructor and setters under a made-up name, typed as the code types them. */
public final class NodeOps {
    public static final NodeFactory create = (NodeFactory) ComposeUiNode.Companion.getConstructor();
    public static final NodeSetter setMeasurePolicy = (NodeSetter) ComposeUiNode.Companion.getSetMeasurePolicy();
    /** setResolvedCompositionLocals */
    public static final NodeSetter setLocalMap = (NodeSetter) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final NodeSetter setCompoundKeyHash = (NodeSetter) ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final NodeSetter setModifier = (NodeSetter) ComposeUiNode.Companion.getSetModifier();
}
