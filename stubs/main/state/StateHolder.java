package state;

/** androidx.compose.runtime.ProvidableCompositionLocal under a made-up name (stubs/remap.txt maps it). */
public abstract class StateHolder extends androidx.compose.runtime.ProvidableCompositionLocal {
    private StateHolder() {
        super(null);
    }
}
