/*
 * Implements Scheduler by giving the command to the ScheduledExecutor's scheduledService as a
 * repeating job. The command is wrapped in a DispatchRunnable so each run is passed on to the
 * delegate executor. Mode 0 schedules at a fixed rate and any other mode at a fixed delay.
 */
package app.executor;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import common.TaskHandle;

public final class ScheduleTask implements Scheduler {

    public final int mode;
    public final ScheduledExecutor scheduler;
    public final Runnable command;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public ScheduleTask(ScheduledExecutor scheduler, Runnable command, long initialDelay, long period, TimeUnit unit, int mode) {
        this.mode = mode;
        this.scheduler = scheduler;
        this.command = command;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(TaskHandle taskListener) {
        switch (mode) {
            case 0: {
                ScheduledExecutor scheduler = this.scheduler;
                // Runs start at initialDelay, initialDelay+period and so on, whatever each run
                // takes; delay 5 with period 10 starts runs at 5, 15, 25. Dispatch mode 0 records
                // failures and rethrows them.
                return scheduler.scheduledService.scheduleAtFixedRate(new DispatchRunnable(scheduler, command, taskListener, 0), initialDelay, period, unit);
            }
            default: {
                ScheduledExecutor scheduler = this.scheduler;
                // Each wait is counted from the end of the previous DispatchRunnable run. With a
                // direct delegate that run includes the task itself. Dispatch mode 2 records
                // failures and swallows them.
                return scheduler.scheduledService.scheduleWithFixedDelay(new DispatchRunnable(scheduler, command, taskListener, 2), initialDelay, period, unit);
            }
        }
    }
}
