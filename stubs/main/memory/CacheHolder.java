package memory;

/** Coil's RealMemoryCache under a made-up name: a wrapper of one, over a strong and a weak cache. */
public final class CacheHolder {
    public final coil3.memory.MemoryCache real;

    public CacheHolder(MemoryCache strongCache, app.billing.ObjectPool weakCache) {
        this.real = new coil3.memory.RealMemoryCache(strongCache.real, weakCache.real);
    }
}
