/*
 * Runs the registered action with the current environment and the message, then returns true so
 * the Handler does no further processing. A what value outside the list throws
 * IndexOutOfBoundsException.
 */
package app.drawing.environment;

import android.os.Handler;
import android.os.Message;

import app.function.BinaryFunction;

import session.CurrentEnvironment;

public final class MessageCallback implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message message) {
        // message.what indexes the registered action
        ((BinaryFunction) EnvironmentHandler.pendingActions.get(message.what)).invoke(CurrentEnvironment.get(), message);
        return true;
    }
}
