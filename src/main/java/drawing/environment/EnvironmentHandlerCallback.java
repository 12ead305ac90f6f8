/*
 * Passes each message to the task stored at index message.what in EnvironmentHandler.pendingTasks,
 * together with the current environment, and reports it as handled.
 */
package drawing.environment;

import android.os.Handler;
import android.os.Message;


import kotlin.jvm.functions.Function2;

public final class EnvironmentHandlerCallback implements Handler.Callback {
    public final boolean handleMessage(Message message) {
        ((Function2) EnvironmentHandler.pendingTasks.get(message.what)).invoke(com.bumptech.glide.AppUtils.getRasmEnvironment(), message);
        return true;
    }
}
