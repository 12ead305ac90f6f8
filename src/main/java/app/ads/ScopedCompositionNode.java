/*
 * Modifier node that traversal finds through the static _scope key, which every instance returns;
 * it also carries a mutable hasChanged flag.
 */
package app.ads;

import app.node.TraversableNode;
import app.ui.ModifierNode;

public final class ScopedCompositionNode extends ModifierNode implements TraversableNode {
    public static final TraverseKey _scope = new TraverseKey();
    public boolean hasChanged;

    @Override
    public final Object traverseKey() {
        return _scope;
    }
}
