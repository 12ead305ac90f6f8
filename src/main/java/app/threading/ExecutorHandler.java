/*
 * Holds a four-thread pool, a lock object and a volatile Handler slot. Its static createHandler
 * builds a Handler whose messages are asynchronous: on API 28 and later it goes through
 * HandlerFactory, and on older versions through a reflective constructor call.
 */
package app.threading;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.compat.HandlerFactory;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHandler extends AppActions {
    public volatile Handler handler;
    public final Object lock = new Object();
    /**
     * Threads come from the no-argument NamedThreadFactory, so they are named arch_disk_io_0,
     * arch_disk_io_1 and so on.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new NamedThreadFactory());

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerFactory.createAsync(looper);
        }
        try {
            // Calls Android's non-public (Looper, Callback, boolean async) constructor with async
            // set to true.
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException unused) {
            // If the reflective call fails, a plain Handler is returned, and its messages are not
            // asynchronous.
            return new Handler(looper);
        } catch (InvocationTargetException unused2) {
            return new Handler(looper);
        }
    }
}
