package app.sessions.coroutines;

/** androidx.compose.runtime.CompositionLocalMap under a second made-up name (stubs/remap.txt maps it; CompositionLocalMap is one). */
public interface CompositionLocals extends androidx.compose.runtime.CompositionLocalMap {
}
