package app.sessions.coroutines;

/** androidx.compose.runtime.MutableFloatState under a made-up name (stubs/remap.txt maps it). */
public interface AnimatableFloat extends androidx.compose.runtime.MutableFloatState {
}
