/*
 * A FutureBase that also works as a ScheduledFuture. Its constructor asks the Scheduler to
 * schedule work, passing a TaskHandle that points back at this future. Ordering, delay and
 * cancellation are forwarded to the ScheduledFuture that schedule returns.
 */
package app.executor;

import app.futures.FutureBase;
import app.futures.Outcome;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import common.TaskHandle;

public final class ScheduledTaskFuture extends FutureBase implements ScheduledFuture {

    public final ScheduledFuture delegate;

    public ScheduledTaskFuture(Scheduler scheduler) {
        this.delegate = scheduler.schedule(new TaskHandle(this));
    }

    @Override
    public final int compareTo(Object o) {
        Delayed o2 = (Delayed) o;
        return delegate.compareTo(o2);
    }

    @Override
    public final void interruptTask() {
        // The running task is interrupted only when the stored value is an Outcome whose cancelled
        // flag is set.
        delegate.cancel(value instanceof Outcome && ((Outcome) value).cancelled);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return delegate.getDelay(timeUnit);
    }
}
