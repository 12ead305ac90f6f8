package app.sessions.coroutines;

/** androidx.compose.runtime.MutableState under a made-up name (stubs/remap.txt maps it; also a runtime.MutableStateHolder, a ReadOnlyState). */
public interface AnimatableState extends runtime.MutableStateHolder, ReadOnlyState {
}
