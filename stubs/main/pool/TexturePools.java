package pool;

/** app.cache.CacheHolder under the name altezo/image/ktx/Copy.kt gives it: stubs/remap.txt maps it. */
public class TexturePools {
    /** getFirstCache: the shared images by texture */
    public static app.cache.ReferenceCache primary() {
        return null;
    }

    /** getSecondCache: the shared surfaces by texture */
    public static app.cache.ReferenceCache auxiliary() {
        return null;
    }
}
