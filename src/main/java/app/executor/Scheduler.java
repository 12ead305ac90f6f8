/*
 * Schedules work and returns the ScheduledFuture that controls it, given the handle of the future
 * that receives reports.
 */
package app.executor;

import java.util.concurrent.ScheduledFuture;

import common.TaskHandle;

public interface Scheduler {
    ScheduledFuture schedule(TaskHandle taskListener);
}
