package app.sessions.coroutines;

/** androidx.compose.runtime.ProvidableCompositionLocal under a made-up name (stubs/remap.txt maps it): a = provides. */
public abstract class J0 extends androidx.compose.runtime.ProvidableCompositionLocal<Object> {
    J0() {
        super(null);
    }

    public final androidx.compose.runtime.ProvidedValue<Object> a(Object value) {
        return provides(value);
    }
}
