package runtime;

/**
 * androidx.compose.runtime.MutableState under a made-up name (stubs/remap.txt maps it), with setValue declared here so
 * that Kotlin code calls it as app/ads/SuspendBlock's library kinds do.
 */
public interface SettableState {
    void setValue(Object value);
}
