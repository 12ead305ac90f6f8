package app.billing;

/** Compile-only stand-in for the crash reporter's custom keys map (Firebase Crashlytics, not served) of app/billing/DiskCacheEntry and app/billing/RunnableTask kind 1; nothing in the program creates that kind. */
public final class CacheMap {
    public java.util.Map entries;

    public CacheMap(int maxEntries) {
        throw new UnsupportedOperationException();
    }

    public boolean put(String key, String value) {
        throw new UnsupportedOperationException();
    }
}
