/*
 * Supplies a fresh copy of the owning node's model on each call; both index values behave the
 * same, so renderers receive a copy rather than the live model.
 */
package app.textediting.model;

import kotlin.jvm.functions.Function0;

public final class ModelSupplier implements Function0 {
    public final int index;
    public final TextEditingNode owner;

    public ModelSupplier(TextEditingNode owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.owner.model.copy();
            default:
                return this.owner.model.copy();
        }
    }
}
