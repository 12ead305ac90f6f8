/*
 * A semantics modifier node whose applySemantics adds nothing to the scope it is given.
 */
package app.semantics;

import modifier.ModifierNodeBase;

import nodes.SemanticsOwner;

public final class EmptySemanticsModifierNode extends ModifierNodeBase implements SemanticsOwner {
    @Override
    public final void applySemantics(SemanticsScope scope) {
    }
}
