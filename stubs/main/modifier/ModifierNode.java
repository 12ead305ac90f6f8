package modifier;

/**
 * Compose's Modifier.Node under a made-up name (stubs/remap.txt maps it; its fields are read through the node's getters:
 * node, isAttached, kindSet, aggregateChildKindSet, child).
 */
public abstract class ModifierNode {
    public ModifierNode node;
    public boolean attached;
    public int kindSet;
    public int childKindSet;
    public ModifierNode child;
}
