package app.drawing.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs the page's views action whatever the observed value is: 0 for the premium status, 1 for the
 * rewarded-ad access.
 */
public final class ViewsObserverFunction implements T9.k {
    public final Function0 action;
    public final int kind;

    public ViewsObserverFunction(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
