package runtime;

/** androidx.compose.runtime.MutableState under a made-up name (stubs/remap.txt maps it; AnimatableState is one). */
public interface MutableStateHolder extends androidx.compose.runtime.MutableState {
}
