package node;

/** androidx.compose.ui.node.ComposeUiNode.Companion's members under a made-up name (as ComposeUiNodeCompanion). */
public final class ComposeUiNode {
    public static final ConstructorFunction Constructor = ComposeUiNodeCompanion.Constructor;
    public static final NodeSetter SetModifier = ComposeUiNodeCompanion.SetModifier;
    public static final NodeSetter SetResolvedCompositionLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
    public static final NodeSetter SetMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
    public static final NodeSetter SetCompositeKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
}
