/*
 * Runs a task and reports to the ScheduledTaskFuture held by the TaskHandle. The mode decides what
 * happens: record a failure and rethrow it, record a failure and swallow it, or record either a
 * null result on success or the failure.
 */
package app.executor;

import app.futures.FutureBase;

import common.TaskHandle;

public final class ExceptionReportingRunnable implements Runnable {

    public final int mode;
    public final Runnable task;
    public final TaskHandle taskListener;

    public ExceptionReportingRunnable(Runnable task, TaskHandle taskListener, int mode) {
        this.mode = mode;
        this.task = task;
        this.taskListener = taskListener;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Runnable task = this.task;
                try {
                    // Only Exception is caught, so an Error thrown by the task escapes without
                    // reaching the future in every mode.
                    task.run();
                } catch (Exception e) {
                    ((ScheduledTaskFuture) taskListener.future).setFailure(e);
                    // Rethrowing after recording lets the exception also reach whatever thread is
                    // running this runnable.
                    throw e;
                }
                break;
            }
            case 1: {
                Runnable task = this.task;
                try {
                    task.run();
                } catch (Exception e) {
                    ((ScheduledTaskFuture) taskListener.future).setFailure(e);
                }
                // The failure is recorded and this runnable then returns normally.
                break;
            }
            default: {
                Runnable task = this.task;
                TaskHandle taskListener = this.taskListener;
                FutureBase futureBase = (ScheduledTaskFuture) taskListener.future;
                try {
                    task.run();
                    // This mode alone completes the future on success, with a null result once the
                    // task returns without throwing.
                    futureBase.setResult(null);
                } catch (Exception e) {
                    futureBase.setFailure(e);
                }
                break;
            }
        }
    }
}
