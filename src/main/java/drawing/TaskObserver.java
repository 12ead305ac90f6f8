package drawing;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function0;

/** Runs its task on every change of the observed value (0: the running task, 1: the export panel). */
public final class TaskObserver implements Observer {
    public final Function0 task;
    public final int kind;

    public TaskObserver(Function0 task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        this.task.invoke();
    }
}
