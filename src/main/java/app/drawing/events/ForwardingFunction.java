/*
 * Adapts a Boolean callback into a call to the dispatch action, ignoring the flag's value and
 * returning Unit.
 */
package app.drawing.events;

import app.drawing.actions2.DispatchAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ForwardingFunction implements Function1 {

    /** Both values run the same action. */
    public final int selector;

    public final DispatchAction action;

    public ForwardingFunction(DispatchAction dispatchAction, int i) {
        this.selector = i;
        this.action = dispatchAction;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        // The cast still makes a non-Boolean argument throw before the action runs.
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
