/*
 * Wraps an Android Handler on the given looper, with EnvironmentHandlerCallback dispatching its
 * messages, and records the looper's thread.
 */
package drawing.environment;

import android.os.Handler;
import android.os.Looper;

import app.brush2.CleanupTask;

import intrinsics.Intrinsics;

import java.util.ArrayList;

public final class EnvironmentHandler implements engine.DrawingEngine {
    public final Handler handler;
    public final Thread thread;
    public static final ArrayList pendingTasks = new ArrayList();

    public EnvironmentHandler(Looper looper, Object options) {
        this.handler = new Handler(looper, new EnvironmentHandlerCallback());
        Thread thread = looper.getThread();
        Intrinsics.checkNotNullExpressionValue(thread, "getThread(...)");
        this.thread = thread;
        // Posted during construction, so it runs on the looper thread ahead of any message sent
        // without a delay afterwards.
        this.handler.post(new CleanupTask(8));
    }

    public static void sendMessage(EnvironmentHandler environmentHandler, int i, int i2, int i3, Object obj, int i4) {
        // Bits of i4 reset arguments to defaults: 2 zeroes arg1, 4 zeroes arg2 and 8 nulls obj.
        // Example: i4 = 6 sends message i with both ints 0.
        if ((i4 & 2) != 0) {
            i2 = 0;
        }
        if ((i4 & 4) != 0) {
            i3 = 0;
        }

        if ((i4 & 8) != 0) {
            obj = null;
        }
        environmentHandler.handler.obtainMessage(i, i2, i3, obj).sendToTarget();
    }

    public final void log(String str, Object... objArr) {
    }
}
