package app.sessions.coroutines;

/** androidx.compose.runtime's updateChangedFlags under a made-up name. */
public final class RuntimeHelpers {
    public static int updateChangedFlags(int flags) { return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags); }
}
