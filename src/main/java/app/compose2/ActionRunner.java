/*
 * Zero-argument function that calls a stored one-argument action with a stored FolderItem and
 * returns Unit; both variant branches do the same thing.
 */
package app.compose2;

import items.FolderItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunner implements Function0 {
    public final int variant;
    public final Function1 $action;
    public final FolderItem $value;

    public ActionRunner(Function1 function1, FolderItem colorPageState, int i) {
        this.variant = i;
        this.$action = function1;
        this.$value = colorPageState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The action's result is dropped, so callers always get Unit.
                this.$action.invoke(this.$value);
                return Unit.INSTANCE;
            default:
                this.$action.invoke(this.$value);
                return Unit.INSTANCE;
        }
    }
}
