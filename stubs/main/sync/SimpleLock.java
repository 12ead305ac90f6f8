package sync;

/** kotlinx.coroutines.sync.Mutex under a made-up name (stubs/remap.txt maps it): tryLock() = tryLock(null), isHeld = isLocked. */
public interface SimpleLock extends kotlinx.coroutines.sync.Mutex {
    boolean tryLock();
    boolean isHeld();

    final class Statics {
        public static boolean tryLock(kotlinx.coroutines.sync.Mutex mutex) { return mutex.tryLock(null); }
    }
}
