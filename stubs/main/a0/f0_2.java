package a0;

/** androidx.compose.runtime.CompositionLocalMap under its shrunk name (stubs/remap.txt maps it; the same type as app.sessions.coroutines.f0_2). */
public interface f0_2 extends androidx.compose.runtime.CompositionLocalMap, app.sessions.coroutines.f0_2 {
}
