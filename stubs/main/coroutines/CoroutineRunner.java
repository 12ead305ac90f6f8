package coroutines;

/** kotlinx.coroutines.CoroutineScope under a made-up name (stubs/remap.txt maps it). */
public interface CoroutineRunner extends scopes.CoroutineScope {
}
