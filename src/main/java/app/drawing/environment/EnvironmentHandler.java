/*
 * Wraps an Android Handler bound to a given Looper. MessageCallback dispatches each of its
 * messages to the shared static pendingActions list, using message.what as the index. The
 * constructor records the looper's thread and posts an InitTask as the first queued work.
 */
package app.drawing.environment;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import preview.InitTask;

import setup.HandlerOptions;

public final class EnvironmentHandler {
    /**
     * Static, so every handler shares it. MessageCallback looks entries up by message.what.
     */
    public static final ArrayList pendingActions = new ArrayList();
    public final Handler handler;
    public final Thread thread;

    public EnvironmentHandler(Looper looper, HandlerOptions options) {
        this.handler = new Handler(looper, new MessageCallback());
        Thread looperThread = looper.getThread();
        this.thread = looperThread;
        this.handler.post(new InitTask(8));
    }

    // bits 2, 4 and 8 of the mask fall back to the defaults of arg1, arg2 and obj
    public static void sendMessage$default(EnvironmentHandler environmentHandler, int what, int arg1, int arg2, Object obj, int mask) {
        int firstArg;
        // Example: mask 6 sends arg1 and arg2 as 0 and keeps obj, while mask 8 keeps both ints and
        // sends a null payload.
        if ((mask & 2) != 0) {
            firstArg = 0;
        } else {
            firstArg = arg1;
        }
        int secondArg = (mask & 4) != 0 ? 0 : arg2;
        Object payload = null;
        if ((mask & 8) == 0) {
            payload = obj;
        }
        // obtainMessage returns a Message addressed to this handler, and sendToTarget enqueues it
        // on the handler's looper.
        environmentHandler.handler.obtainMessage(what, firstArg, secondArg, payload).sendToTarget();
    }

    public final void log(String str, Object... objArr) {
    }
}
