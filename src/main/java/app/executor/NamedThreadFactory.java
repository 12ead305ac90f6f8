package app.executor;

import android.os.StrictMode;

import app.billing.PolicyRunnable;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A thread factory that wraps each task and chains to {@link Executors#defaultThreadFactory()} for
 * creating the thread. The threads it creates are named "{@code namePrefix} Thread #n" with an
 * increasing n starting at 0.
 */
public final class NamedThreadFactory implements ThreadFactory {

    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();

    public final AtomicLong threadCount = new AtomicLong();

    public final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public NamedThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable command) {
        // The task is wrapped in a PolicyRunnable that also receives this factory; creating the
        // thread itself is left to the default factory.
        Thread thread = DEFAULT_FACTORY.newThread(new PolicyRunnable(24, this, command));
        Locale locale = Locale.ROOT;
        // getAndIncrement numbers from 0 and gives concurrent callers distinct numbers, e.g. "Io
        // Thread #0", then "Io Thread #1".
        thread.setName(namePrefix + " Thread #" + threadCount.getAndIncrement());
        return thread;
    }
}
