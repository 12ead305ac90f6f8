/*
 * Runs a Kotlin function for a posted task, with the integer kind choosing extra work around the
 * call. Kinds 0, 1, 2, 4 and any unknown kind just invoke the task. Kinds 5 and 6 first call
 * ForegroundTracker.releaseForeground. Kind 3 waits on the TaskQueue held in TaskPoster.ioScope,
 * runs the task and then releases the queue. Any throwable, checked or not, leaves run unwrapped
 * through rethrow.
 */
package app.drawing;

import app.ads2.ForegroundTracker;
import app.drawing.tasks.TaskPoster;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.queue.TaskQueue;
import app.queue.TaskQueueUtils;

import java.util.concurrent.TimeoutException;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Function0 task;

    public DispatchRunnable(int kind, Function0 task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            switch (kind) {
                case 0:
                    task.invoke();
                    return;
                case 1:
                    task.invoke();
                    return;
                case 2:
                    task.invoke();
                    return;
                case 3:
                    TaskQueue queue = (TaskQueue) TaskPoster.ioScope;
                    Intrinsics.checkNotNullParameter(queue, "<this>");

                    // waits up to about a second for the queue to finish
                    int attempt;
                    // Polls every 10 ms and stops after 100 sleeps, so an unfinished queue delays
                    // this kind by at most about 1000 ms.
                    for (attempt = 0; !queue.isCompleted(); ++attempt) {
                        if (attempt >= 100) {
                            break;
                        }

                        Thread.sleep(10L);
                    }

                    // An unfinished or unsuccessful queue ends this kind with TimeoutException,
                    // and the task is never invoked.
                    if (!queue.isSuccessful()) {
                        throw new TimeoutException();
                    }

                    try {
                        task.invoke();
                    } finally {
                        // Release sits in finally, so the queue is released even when the task
                        // throws.
                        TaskQueueUtils.release(queue);
                    }
                    return;
                case 4:
                    task.invoke();
                    return;
                case 5:
                    ForegroundTracker.releaseForeground();
                    task.invoke();
                    return;
                case 6:
                    ForegroundTracker.releaseForeground();
                    task.invoke();
                    return;
                default:
                    task.invoke();
                    return;
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
