/*
 * One-argument function that runs a stored no-argument action. Variant 0 casts the argument to
 * t0.c_2, ignores it and returns Unit; any other variant requires a non-null argument and returns
 * the action's own result.
 */
package app.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ToUnitAdapter implements Function1 {
    public final int variant;
    public final Function0 $action;

    public ToUnitAdapter(int i, Function0 action0) {
        this.variant = i;
        this.$action = action0;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // A non-null argument of another type throws ClassCastException here.
                t0.c_2 it = (t0.c_2) obj;
                this.$action.invoke();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(obj, "it");
                return this.$action.invoke();
        }
    }
}
