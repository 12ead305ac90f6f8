package scheduling;

/** kotlinx.coroutines.CoroutineScope under a made-up name (stubs/remap.txt maps it). */
public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
