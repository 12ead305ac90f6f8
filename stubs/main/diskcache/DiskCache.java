package diskcache;

/** Compile-only stand-in for a library's disk LRU cache (not served) that app/billing/DiskCacheEntry's editor role names; nothing in the program creates that role. */
public final class DiskCache {
    public int valueCount;
    public java.io.File directory;

    public static void completeEdit(DiskCache cache, Object editor, boolean success) throws java.io.IOException {
        throw new UnsupportedOperationException();
    }
}
