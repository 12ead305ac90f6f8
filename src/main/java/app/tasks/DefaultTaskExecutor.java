/*
 * Holds a lock object, a lazily set volatile main Handler, and a pool of four disk I/O threads
 * made by IoThreadFactory. createHandler builds an asynchronous Handler for a looper, whose
 * messages are not held back by synchronization barriers.
 */
package app.tasks;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DefaultTaskExecutor extends TaskCompat {
    public final Object lock = new Object();
    public final ExecutorService diskIoExecutor = Executors.newFixedThreadPool(4, new IoThreadFactory());
    public volatile Handler mainHandler;

    // Creates an asynchronous handler; older platforms use the hidden constructor when available.
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            // From API 28 the work is handed to B1.b_2.b.
            return B1.b_2.b(looper);
        }

        try {
            Class[] constructorArgTypes = new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE};
            Boolean isAsync = Boolean.TRUE;
            // Below API 28, the constructor taking a Looper, a Callback and a boolean is called by
            // reflection, with a null callback and async set to true.
            return (Handler) Handler.class.getDeclaredConstructor(constructorArgTypes).newInstance(looper, null, isAsync);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            // If that constructor is missing, not accessible or cannot be instantiated, the result
            // falls back to a plain synchronous Handler.
            return new Handler(looper);
        } catch (InvocationTargetException e2) {
            // The same fallback applies when the constructor itself throws.
            return new Handler(looper);
        }
    }
}
