package app.sessions.coroutines;

/** androidx.compose.runtime.CompositionLocalMap under a made-up name (stubs/remap.txt maps it; also a CompositionLocals). */
public interface CompositionLocalMap extends CompositionLocals, runtime.CompositionLocalMap {
}
