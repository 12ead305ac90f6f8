package app.queue;

/** kotlinx.coroutines.sync.Mutex under a made-up name (stubs/remap.txt maps it): tryAcquire / isCompleted = tryLock(null), isHeld / isSuccessful = isLocked. */
public interface TaskQueue extends kotlinx.coroutines.sync.Mutex {
    boolean tryAcquire();
    boolean isHeld();
    boolean isCompleted();
    boolean isSuccessful();

    final class Statics {
        public static boolean tryAcquire(kotlinx.coroutines.sync.Mutex mutex) { return mutex.tryLock(null); }
    }
}
