package diskcache;

/** Compile-only stand-in for the entry of a library's disk LRU cache (not served) that app/billing/DiskCacheEntry's editor role names; nothing in the program creates that role. */
public final class DiskCacheEditor {
    public boolean readable;
    public Object currentEditor;
    public java.io.File[] dirtyFiles;
}
