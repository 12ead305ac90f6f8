package runtime;

/** androidx.compose.runtime.MutableState under a made-up name (stubs/remap.txt maps it). */
public interface MutableState extends androidx.compose.runtime.MutableState {
}
