/*
 * Wraps a dismiss callback as a no-argument function. Invoking it first passes Boolean.FALSE to
 * expanded.setValue and then calls onDismiss. Every value of mode takes these same two steps,
 * including values outside 0 to 7, which go through the default branch.
 */
package app.drawings.ui;

import a0.V;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissClickAction implements Function0 {
    public final int mode;
    /**
     * This runs only after expanded has been given FALSE, so the callback sees that value already
     * set. Any exception it throws propagates out of invoke.
     */
    public final Function0 onDismiss;
    public final V expanded;

    public DismissClickAction(Function0 onDismiss, V expanded, int mode) {
        this.mode = mode;
        this.onDismiss = onDismiss;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Clearing expanded comes before onDismiss here and in every other branch, so the
                // order holds whichever mode the instance was built with.
                this.expanded.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                break;
            case 1:
                this.expanded.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                break;
            case 2:
                this.expanded.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                break;
            case 3:
                this.expanded.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                break;
            case 4:
                this.expanded.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                break;
            case 5:
                this.expanded.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                break;
            case 6:
                this.expanded.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                break;
            case 7:
                this.expanded.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                break;
            default:
                this.expanded.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                break;
        }
        // Returns Unit.INSTANCE, the value Kotlin callers expect from a Function0 that produces no
        // result.
        return Unit.INSTANCE;
    }
}
