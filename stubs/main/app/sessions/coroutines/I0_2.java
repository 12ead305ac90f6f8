package app.sessions.coroutines;

/** androidx.compose.runtime.State under its shrunk name (stubs/remap.txt maps it). */
public interface I0_2 extends androidx.compose.runtime.State {
}
