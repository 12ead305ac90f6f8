package node;

import modifier.ModifierNode;

/** Compose's DelegatingNode under a made-up name (stubs/remap.txt maps it; firstDelegate is its delegate). */
public abstract class NodeDelegator extends ModifierNode {
    public ModifierNode firstDelegate;
}
