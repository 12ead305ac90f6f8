package app.messages;

/** Stand-in: an R8-merged Handler.Callback (kind 1) of the main-thread Handler; it handles no message itself. */
public final class HandlerCallback implements android.os.Handler.Callback {
    public HandlerCallback(int kind) { }

    @Override
    public boolean handleMessage(android.os.Message message) { return false; }
}
