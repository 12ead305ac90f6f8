package app.sessions.coroutines;

/** androidx.compose.runtime.MutableState under a made-up name (stubs/remap.txt maps it). */
public interface V extends androidx.compose.runtime.MutableState, I0_2 {
}
