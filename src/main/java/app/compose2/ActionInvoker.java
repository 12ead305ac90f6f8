/*
 * Zero-argument function that calls a stored one-argument action with a stored DrawingItem and
 * returns Unit. Both variant branches make the same call, so the variant does not change what it
 * does.
 */
package app.compose2;

import items.DrawingItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0 {
    public final int variant;
    public final Function1 $action;
    public final DrawingItem $value;

    public ActionInvoker(Function1 function1, DrawingItem colorDialogState, int i) {
        this.variant = i;
        this.$action = function1;
        this.$value = colorDialogState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The action's own return value is dropped.
                this.$action.invoke(this.$value);
                return Unit.INSTANCE;
            default:
                this.$action.invoke(this.$value);
                return Unit.INSTANCE;
        }
    }
}
