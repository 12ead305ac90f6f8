package app.sessions.coroutines;

/** androidx.compose.runtime.MutableState under its shrunk name (stubs/remap.txt maps it); also a State. */
public interface c0_2 extends androidx.compose.runtime.MutableState, State {
}
