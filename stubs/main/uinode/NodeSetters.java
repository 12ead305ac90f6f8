package uinode;

import androidx.compose.ui.node.ComposeUiNode;

/** androidx.compose.ui.node.ComposeUiNode.Companion's constructor and setters under made-up names. */
public final class NodeSetters {
    public static final kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
    public static final kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
}
