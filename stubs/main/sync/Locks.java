package sync;

/** kotlinx.coroutines.sync.MutexKt under a made-up name: create = Mutex(false), release = unlock(null). */
public final class Locks {
    @SuppressWarnings("unchecked")
    public static <T> T create() { return (T) kotlinx.coroutines.sync.MutexKt.Mutex(false); }
    public static void release(kotlinx.coroutines.sync.Mutex lock) { lock.unlock(null); }
}
