package app.sessions.coroutines;

/**
 * androidx.compose.runtime.StaticProvidableCompositionLocal (staticCompositionLocalOf) under a made-up name, built
 * as new CompositionLocal(defaultFactory) (stubs/remap.txt maps it, so this class itself is never loaded).
 */
public final class CompositionLocal extends androidx.compose.runtime.ProvidableCompositionLocal<Object> {
    public CompositionLocal(kotlin.jvm.functions.Function0<?> defaultFactory) {
        super(defaultFactory);
    }

    @Override
    public androidx.compose.runtime.ProvidedValue<Object> defaultProvidedValue$runtime_release(Object value) {
        throw new UnsupportedOperationException("remapped onto StaticProvidableCompositionLocal");
    }
}
