/*
 * Modifier node that carries a semantics block and two flags. When asked, it runs the block
 * against the supplied scope and reports the flags.
 */
package app.semantics;

import app.function.UnaryFunction;

import modifier.ModifierNodeBase;

import nodes.SemanticsOwner;

public final class SemanticsModifierNode extends ModifierNodeBase implements SemanticsOwner {
    public final boolean clearAndSetSemantics;
    /**
     * mergeDescendants and semanticsBlock are not final and can be replaced on a live node;
     * clearAndSetSemantics is fixed at construction.
     */
    public boolean mergeDescendants;
    public UnaryFunction semanticsBlock;

    public SemanticsModifierNode(boolean mergeDescendants, boolean clearAndSetSemantics, UnaryFunction semanticsBlock) {
        this.mergeDescendants = mergeDescendants;
        this.clearAndSetSemantics = clearAndSetSemantics;
        this.semanticsBlock = semanticsBlock;
    }

    @Override
    public final boolean isClearAndSetSemantics() {
        return this.clearAndSetSemantics;
    }

    @Override
    public final void applySemantics(SemanticsScope scope) {
        this.semanticsBlock.invoke(scope);
    }

    @Override
    public final boolean isMergingDescendants() {
        return this.mergeDescendants;
    }
}
