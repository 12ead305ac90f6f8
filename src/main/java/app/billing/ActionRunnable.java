package app.billing;

import app.functions.Action0;
import app.lang.internal.PickerViewModel;

/**
 * A Runnable that app.drawing.SwitchTask kind 13 posts to the drawing page's UI thread: kind 5 runs
 * onExit once for the flag it shares with the other posts of the same page (the flag is set first).
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        PickerViewModel done = (PickerViewModel) this.first;
        if (!done.element) {
            done.element = true;
            ((Action0) this.second).invoke();
        }
    }
}
