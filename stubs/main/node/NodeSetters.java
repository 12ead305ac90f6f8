package node;

import androidx.compose.ui.node.ComposeUiNode;

/** androidx.compose.ui.node.ComposeUiNode.Companion's constructor and setters under a made-up name. */
public final class NodeSetters {
    public static final NodeConstructor constructor = (NodeConstructor) ComposeUiNode.Companion.getConstructor();
    public static final PropertySetter setMeasurePolicy = (PropertySetter) ComposeUiNode.Companion.getSetMeasurePolicy();
    /** setResolvedCompositionLocals */
    public static final PropertySetter setLocals = (PropertySetter) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final PropertySetter setCompositeKeyHash = (PropertySetter) ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final PropertySetter setModifier = (PropertySetter) ComposeUiNode.Companion.getSetModifier();

    /** setResolvedCompositionLocals, under the name ComposeUtils reads */
    public static final PropertySetter setLocalMap = setLocals;

    /** setLocals, under the name app/ui/editor/CardContent gives it */
    public static final PropertySetter setCompositionLocalMap = setLocals;
}
