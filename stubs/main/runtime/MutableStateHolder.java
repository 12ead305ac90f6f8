package runtime;

/** androidx.compose.runtime.MutableState under a made-up name (stubs/remap.txt maps it; also an app.sessions.coroutines.MutableState). */
public interface MutableStateHolder extends app.sessions.coroutines.MutableState {
}
