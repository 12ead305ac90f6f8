package scopes;

/** kotlinx.coroutines.CoroutineScope under a made-up name (stubs/remap.txt maps it; also coroutines.CoroutineRunner). */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
