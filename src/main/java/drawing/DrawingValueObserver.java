package drawing;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function0;

/** Runs its task on every change of the observed value (0: the selected colour, 1: the selected layer). */
public final class DrawingValueObserver implements Observer {
    public final Function0 task;
    public final int kind;

    public DrawingValueObserver(Function0 task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        this.task.invoke();
    }
}
