/*
 * Runs the stored ActionTask each time the observed value changes, whatever that value is.
 * Selector 0 expects a String, other values expect a List.
 */
package app.drawing.events;

import app.actions.ActionTask;

import androidx.lifecycle.Observer;

import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InvokingObserver implements Observer {

    /** Chooses which value type this observer expects. */
    public final int selector;

    public final ActionTask action;

    public InvokingObserver(ActionTask actionTask, int i) {
        this.selector = i;
        this.action = actionTask;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.selector) {
            case 0:
                // Only the type is checked here, so a null String still runs the action.
                String str = (String) obj;
                int i = CompactDrawingActivity.STATIC_INIT;
                this.action.invoke();
                return;
            default:
                int i2 = CompactDrawingActivity.STATIC_INIT;
                // A null list throws before the action is run.
                Intrinsics.checkNotNullParameter((List) obj, "it");
                this.action.invoke();
                return;
        }
    }
}
