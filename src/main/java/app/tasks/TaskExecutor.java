/*
 * A process-wide singleton created lazily through double-checked locking on the volatile instance.
 * It owns a DefaultTaskExecutor and shares a static ioExecutor. isMainThread compares the current
 * thread with the main looper's thread.
 */
package app.tasks;

import android.os.Looper;

import org.chromium.net.e_2;

public final class TaskExecutor extends TaskCompat {
    public static volatile TaskExecutor instance;
    public static final e_2 ioExecutor = new e_2(1);
    public final DefaultTaskExecutor defaultExecutor = new DefaultTaskExecutor();

    public static TaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (TaskExecutor.class) {
            // This second check, inside the lock, stops two threads that both saw null from
            // creating two instances. The volatile field makes the fully built instance visible to
            // other threads.
            if (instance == null) {
                instance = new TaskExecutor();
            }
        }
        return instance;
    }

    public final boolean isMainThread() {
        DefaultTaskExecutor defaultTaskExecutor = this.defaultExecutor;
        defaultTaskExecutor.getClass();
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
