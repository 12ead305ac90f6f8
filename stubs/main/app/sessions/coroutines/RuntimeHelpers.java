package app.sessions.coroutines;

/** androidx.compose.runtime.RecomposeScopeImplKt under a made-up name. */
public final class RuntimeHelpers {
    public static int updateChangedFlags(int flags) { return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags); }
}
