package app.billing;

/** Coil's RealWeakMemoryCache under a made-up (merged, kind 10) name: a wrapper of one. */
public final class ObjectPool {
    public final coil3.memory.RealWeakMemoryCache real = new coil3.memory.RealWeakMemoryCache();

    public ObjectPool(int kind) {
    }
}
