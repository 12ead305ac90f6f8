package locks;

/** kotlinx.coroutines.sync.Mutex under a made-up name (stubs/remap.txt maps it): tryAcquire() = tryLock(null), isHeld = isLocked. */
public interface Lock extends kotlinx.coroutines.sync.Mutex {
    boolean tryAcquire();
    boolean isHeld();

    final class Statics {
        public static boolean tryAcquire(kotlinx.coroutines.sync.Mutex mutex) { return mutex.tryLock(null); }
    }
}
