package node;

import androidx.compose.ui.node.ComposeUiNode;

/** androidx.compose.ui.node.ComposeUiNode.Companion under a made-up name. */
public final class ComposeUiNodeCompanion {
    public static final ConstructorFunction Constructor = (ConstructorFunction) ComposeUiNode.Companion.getConstructor();
    public static final NodeSetter SetModifier = (NodeSetter) ComposeUiNode.Companion.getSetModifier();
    public static final NodeSetter SetResolvedCompositionLocals = (NodeSetter) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final NodeSetter SetMeasurePolicy = (NodeSetter) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final NodeSetter SetCompositeKeyHash = (NodeSetter) ComposeUiNode.Companion.getSetCompositeKeyHash();
}
