package app.queue;

/** kotlinx.coroutines.sync.Mutex.unlock(null) under a made-up name. */
public final class TaskQueueUtils {
    public static void release(kotlinx.coroutines.sync.Mutex queue) { queue.unlock(null); }
}
