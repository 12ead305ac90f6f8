package memory;

/** Coil's StrongMemoryCache under a made-up name: a wrapper of one. */
public class MemoryCache {
    public final coil3.memory.StrongMemoryCache real;

    public MemoryCache(coil3.memory.StrongMemoryCache real) {
        this.real = real;
    }
}
