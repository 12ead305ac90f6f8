package nodes;

/** androidx.compose.ui.node.ComposeUiNode.Companion's constructor and setters under made-up names. */
public final class NodeSetters {
    public static final NodeFactory factory = (NodeFactory) (Object) androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
    public static final KeyHashSetter setMeasurePolicy = (KeyHashSetter) (Object) androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final KeyHashSetter setLocals = (KeyHashSetter) (Object) androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final KeyHashSetter setCompositeKeyHash = (KeyHashSetter) (Object) androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final KeyHashSetter setModifier = (KeyHashSetter) (Object) androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
}
