package tasks;

import kotlin.jvm.functions.Function0;

/**
 * Runs a task on the main thread (found nowhere in the first commit; threading.MainThread.post): app/drawing/DrawingLoader
 * hands the GPU details of the opened drawing to its dispatcher through it (SwitchTask 0), whose
 * handler (DispatchFunction2 1) requires the main thread.
 */
public final class TaskRunner {
    private TaskRunner() {
    }

    public static void run(Function0 task) {
        threading.MainThread.post(task);
    }
}
