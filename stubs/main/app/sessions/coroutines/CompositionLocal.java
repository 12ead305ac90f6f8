package app.sessions.coroutines;

/** androidx.compose.runtime.staticCompositionLocalOf(defaultFactory) under a made-up name: real = the composition local. */
public final class CompositionLocal {
    public final androidx.compose.runtime.ProvidableCompositionLocal real;

    public CompositionLocal(kotlin.jvm.functions.Function0 defaultFactory) {
        real = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }
}
