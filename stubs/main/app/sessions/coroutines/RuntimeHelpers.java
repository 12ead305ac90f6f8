package app.sessions.coroutines;

/** androidx.compose.runtime's updateChangedFlags and Updater.set (= a0.d_2.S) under a made-up name. */
public final class RuntimeHelpers {
    public static int updateChangedFlags(int flags) { return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags); }
    public static void set(kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer, Object value) { a0.d_2.S(block, composer, value); }
}
