package app.sessions.coroutines;

/** androidx.compose.runtime.MutableState under a made-up name (stubs/remap.txt maps it; also a MutableState and a MutableStateHolder). */
public interface AnimatableState extends MutableState, runtime.MutableStateHolder {
}
