/*
 * Adapts a Function1 to an androidx Observer. onChanged forwards each value to the callback, cast
 * by kind to SelectionMenuListener (0), SelectionMenuAction (1), StateCallback (2 to 4) or
 * ClickAction (any other kind). Equality and hashing follow the wrapped callback rather than the
 * wrapper, so two observers built around the same callback compare equal whatever their kinds.
 */
package app.actions;

import androidx.lifecycle.Observer;

import app.clicks.ClickAction;
import app.observers.StateCallback;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class CallbackObserver implements Observer, FunctionAdapter {
    /**
     * Kinds 2, 3 and 4 behave identically. A callback of the wrong type for its kind fails with
     * ClassCastException on first use, not at construction.
     */
    public final int kind;
    public final Function1 callback;

    public CallbackObserver(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ((SelectionMenuListener) this.callback).invoke(obj);
                return;
            case 1:
                ((SelectionMenuAction) this.callback).invoke(obj);
                return;
            case 2:
                ((StateCallback) this.callback).invoke(obj);
                return;
            case 3:
                ((StateCallback) this.callback).invoke(obj);
                return;
            case 4:
                ((StateCallback) this.callback).invoke(obj);
                return;
            default:
                ((ClickAction) this.callback).invoke(obj);
                return;
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return (SelectionMenuListener) this.callback;
            case 1:
                return (SelectionMenuAction) this.callback;
            case 2:
                return (StateCallback) this.callback;
            case 3:
                return (StateCallback) this.callback;
            case 4:
                return (StateCallback) this.callback;
            default:
                return (ClickAction) this.callback;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // Any object that is both an Observer and a FunctionAdapter matches when its
                // delegate equals this callback. The other object's class and kind are not
                // compared, and any other object, null included, is never equal.
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((SelectionMenuListener) this.callback).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((SelectionMenuAction) this.callback).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 2:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((StateCallback) this.callback).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 3:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((StateCallback) this.callback).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 4:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((StateCallback) this.callback).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((ClickAction) this.callback).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // Returns the callback's own hash, which stays consistent with equals because
                // equals also compares only the callback.
                return ((SelectionMenuListener) this.callback).hashCode();
            case 1:
                return ((SelectionMenuAction) this.callback).hashCode();
            case 2:
                return ((StateCallback) this.callback).hashCode();
            case 3:
                return ((StateCallback) this.callback).hashCode();
            case 4:
                return ((StateCallback) this.callback).hashCode();
            default:
                return ((ClickAction) this.callback).hashCode();
        }
    }
}
