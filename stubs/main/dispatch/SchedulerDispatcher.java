package dispatch;

/** kotlinx.coroutines.CoroutineDispatcher under a made-up name (stubs/remap.txt maps it; type only). */
public abstract class SchedulerDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
}
