/*
 * Hands a scheduled run over to the ScheduledExecutor's delegate. The scheduled service runs this
 * object, and the task body then runs on the delegate inside an ExceptionReportingRunnable whose
 * reporting mode is picked from this object's mode.
 */
package app.executor;

import common.TaskHandle;

public final class DispatchRunnable implements Runnable {

    public final int mode;
    public final ScheduledExecutor executor;
    public final Runnable task;
    public final TaskHandle listener;

    public DispatchRunnable(ScheduledExecutor executor, Runnable task, TaskHandle listener, int mode) {
        this.mode = mode;
        this.executor = executor;
        this.task = task;
        this.listener = listener;
    }
    @Override
    public final void run() {
        // Mode 0 maps to reporting mode 0, mode 1 maps to mode 2, and any other value maps to mode
        // 1. ScheduleTask passes either 0 or 2.
        switch (mode) {
            case 0:
                executor.delegate.execute(new ExceptionReportingRunnable(task, listener, 0));
                break;
            case 1:
                executor.delegate.execute(new ExceptionReportingRunnable(task, listener, 2));
                break;
            default:
                executor.delegate.execute(new ExceptionReportingRunnable(task, listener, 1));
                break;
        }
    }
}
