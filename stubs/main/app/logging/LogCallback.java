package app.logging;

/** Stand-in (datatransport is not served): the callback of a send, as R8 left it (kind 15). */
public final class LogCallback {
    public LogCallback(int kind) { }
}
