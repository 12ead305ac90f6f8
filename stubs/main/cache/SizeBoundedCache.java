package cache;

/** Coil's RealStrongMemoryCache under a made-up name: a wrapper of one, of maxSize bytes. */
public final class SizeBoundedCache extends memory.MemoryCache {
    public SizeBoundedCache(long maxSize, app.billing.ObjectPool weakCache) {
        super(new coil3.memory.RealStrongMemoryCache(maxSize, weakCache.real));
    }
}
