package nodeapply;

import androidx.compose.ui.node.ComposeUiNode;

/** androidx.compose.ui.node.ComposeUiNode.Companion's constructor and setters under made-up names (upper case). */
public final class NodeSetters {
    public static final uinode.NodeFactory CONSTRUCTOR = (uinode.NodeFactory) (Object) ComposeUiNode.Companion.getConstructor();
    public static final kotlin.jvm.functions.Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final kotlin.jvm.functions.Function2 SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final uinode.KeyHashSetter SET_KEY_HASH = (uinode.KeyHashSetter) (Object) ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final kotlin.jvm.functions.Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
}
