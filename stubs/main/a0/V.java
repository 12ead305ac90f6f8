package a0;

/** androidx.compose.runtime.MutableState under its shrunk name (stubs/remap.txt maps it). */
public interface V extends app.sessions.coroutines.MutableState {
}
