package state;

/** androidx.compose.runtime.MutableState under a made-up name (stubs/remap.txt maps it). */
public interface MutableValue extends androidx.compose.runtime.MutableState {
}
