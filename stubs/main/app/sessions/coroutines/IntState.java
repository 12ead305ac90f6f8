package app.sessions.coroutines;

/** androidx.compose.runtime.MutableIntState under a made-up name (stubs/remap.txt maps it). */
public interface IntState extends androidx.compose.runtime.MutableIntState {
}
