package app.sessions.coroutines;

/** androidx.compose.runtime.State under a made-up name (stubs/remap.txt maps it). */
public interface StateHolder extends androidx.compose.runtime.State {
}
