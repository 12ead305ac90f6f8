package coroutines;

/** kotlinx.coroutines.CoroutineScope under the name the merged lambdas cast to (stubs/remap.txt maps it). */
public interface CoroutineRunner extends kotlinx.coroutines.CoroutineScope {
}
