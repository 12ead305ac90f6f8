/*
 * A process-wide singleton that owns one ExecutorHandler and a static main executor. getInstance
 * uses double-checked locking: the volatile field lets other threads see a fully built instance,
 * and the class lock makes sure only one instance is created. isMainThread compares the calling
 * thread with the main looper's thread.
 */
package app.threading;

import android.os.Looper;

import org.chromium.net.e_2;

public final class MainThreadDispatcher extends AppActions {
    public static volatile MainThreadDispatcher instance;
    public static final e_2 mainExecutor = new e_2(1);
    public final ExecutorHandler helper = new ExecutorHandler();

    public static MainThreadDispatcher getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadDispatcher.class) {
            if (instance == null) {
                instance = new MainThreadDispatcher();
            }
        }
        return instance;
    }

    public final boolean isMainThread() {
        ExecutorHandler executorHandler = this.helper;
        executorHandler.getClass();
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
