package app.sessions.coroutines;

/** androidx.compose.runtime.ProvidableCompositionLocal under a made-up name (stubs/remap.txt maps it). */
public abstract class CompositionLocalKey extends androidx.compose.runtime.ProvidableCompositionLocal {
    private CompositionLocalKey() {
        super(null);
    }
}
