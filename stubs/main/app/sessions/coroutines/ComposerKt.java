package app.sessions.coroutines;

/** androidx.compose.runtime under a made-up name: EMPTY = Composer.Empty (an Object), updateChangedFlags, fail. */
public final class ComposerKt {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    public static int updateChangedFlags(int flags) { return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags); }

    /** composeRuntimeError: throws */
    public static Void fail(String message) { return androidx.compose.runtime.ComposerKt.composeRuntimeError(message); }
}
