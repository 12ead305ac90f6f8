package diagnostics;

/** androidx.compose.runtime's composeRuntimeError (as app.sessions.coroutines.ComposerKt.fail) under a made-up name. */
public final class LogWriter {
    public static Void fail(String message) { return app.sessions.coroutines.ComposerKt.fail(message); }
}
