package app.sessions.coroutines;

/** androidx.compose.runtime.MutableState under a made-up name (stubs/remap.txt maps it); a MutableState is a State. */
public interface MutableState extends androidx.compose.runtime.MutableState, State {
}
