package app.sessions.coroutines;

/** androidx.compose.runtime.ProvidableCompositionLocal under its shrunk name (stubs/remap.txt maps it; a = provides). */
public abstract class J0 extends androidx.compose.runtime.ProvidableCompositionLocal {
    private J0() {
        super(null);
    }

    public abstract androidx.compose.runtime.ProvidedValue a(Object value);
}
