/*
 * A thread factory with two variants, chosen by the constructor. The no-argument form makes plain
 * threads named arch_disk_io_N from its own AtomicInteger. The AtomicLong form wraps each task in
 * TaskWrapper, builds the thread with the default factory and numbers it from the supplied
 * counter. The counter field is typed Number and is cast to the type that matches the variant.
 */
package app.threading;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import app.util.TaskWrapper;

public final class NamedThreadFactory implements ThreadFactory {
    public final int variant;
    public final Number counter;

    @Override
    public final Thread newThread(Runnable runnable) {
        int i = this.variant;
        Number number = this.counter;
        switch (i) {
            case 0:
                Thread thread = new Thread(runnable);
                // getAndIncrement returns the value before the increment, so the first thread is
                // arch_disk_io_0.
                thread.setName("arch_disk_io_" + ((AtomicInteger) number).getAndIncrement());
                return thread;
            default:
                Thread continuationThread = Executors.defaultThreadFactory().newThread(new TaskWrapper(runnable));
                // No separator is added, so the first name ends in "executor0".
                continuationThread.setName("awaitEvenIfOnMainThread task continuation executor"
                        + ((AtomicLong) number).getAndIncrement());
                return continuationThread;
        }
    }

    public NamedThreadFactory() {
        this.variant = 0;
        this.counter = new AtomicInteger(0);
    }

    /**
     * The counter comes from the caller, so factories that share one AtomicLong keep numbering
     * where the others left off.
     */
    public NamedThreadFactory(AtomicLong counter) {
        this.variant = 1;
        this.counter = counter;
    }
}
