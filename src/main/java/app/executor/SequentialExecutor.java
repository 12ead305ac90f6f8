/*
 * Runs tasks one after another by queuing them and dispatching one shared WorkerRunnable to the
 * delegate. The fields state and runCount are read and written under the queue lock to coordinate
 * with that worker. In states 1 and 2 each execute call dispatches the worker; in states 3 and 4
 * the task is only queued.
 */
package app.executor;

import checks.Comparisons;

import runnables.ModeRunnable;

import workers.WorkerRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

/**
 * Executor {@link SequentialExecutor} which ensures that there's only one task with mutual exclusion is currently being
 * executed
 */
public final class SequentialExecutor implements Executor {

    public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());
    /**
     * Holds both plain tasks and ModeRunnable wrappers, and also serves as the lock for state and
     * runCount.
     */
    public final ArrayDeque queue = new ArrayDeque<>();
    public final Executor delegate;
    /**
     * Starts at 1. execute sets it to 2 before dispatching and may move it to 3 afterwards.
     */
    public int state = 1;
    /**
     * Read before dispatch and compared again after it; it is never changed in this class.
     */
    public long runCount = 0;

    public SequentialExecutor(Executor executor) {
        Comparisons.checkNotNull(executor);
        this.delegate = executor;
    }

    public final WorkerRunnable workerRunnable = new WorkerRunnable(this);

    @Override
    public final void execute(Runnable task) {
        Comparisons.checkNotNull(task);
        long prevRunCount;
        ModeRunnable modeRunnable;
        synchronized (queue) {
            int currentState =
                    state;
            // In states 3 and 4 the task is only queued and no worker is dispatched
            if (currentState == 4 || currentState == 3) {
                this.queue.add(task);
                return;
            }
            prevRunCount = runCount;
            // Only a task that triggers a dispatch is wrapped, so this exact object can be removed
            // again if the delegate rejects the worker.
            modeRunnable = new ModeRunnable(task, 2);
            queue.add(modeRunnable);
            state = 2;
        }
        try {
            // Called outside the lock, so a delegate that blocks or runs the worker inline does
            // not do so while this thread holds the queue lock.
            delegate.execute(workerRunnable);
        } catch (RuntimeException | Error t) {
            synchronized (queue) {
                // The task is withdrawn only while the state is still 1 or 2. A rejection is
                // swallowed only if the task stayed queued for a later worker. Any other
                // throwable, or a rejection whose task was withdrawn, is rethrown.
                boolean removed =
                        (state == 1 || state == 2)
                                && queue.removeLastOccurrence(modeRunnable);
                if (!(t instanceof RejectedExecutionException) || removed) {
                    throw t;
                }
                return;
            }
        }
        // Unlocked quick check, repeated under the lock. The state moves to 3 only if runCount
        // still equals the value read before dispatch, so later execute calls just queue.
        if (state == 2) {
            synchronized (queue) {
                if (runCount == prevRunCount && state == 2) {
                    state = 3;
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + delegate + "}";
    }

}
