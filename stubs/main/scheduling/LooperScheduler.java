package scheduling;

/** kotlinx.coroutines.android.HandlerDispatcher under a made-up name (stubs/remap.txt maps it). */
public interface LooperScheduler {
}
