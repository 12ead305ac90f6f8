package app.cache;

import com.google.android.gms.internal.play_billing.p0_2;

import delegates.CacheDelegates;

import resources.ResourceScope;

/**
 * Each getter reads its own delegated property and looks it up with its own scope key.
 */
public abstract class CacheHolder {
    public static final ResourceScope firstKey = p0_2.H();
    public static final ResourceScope secondKey = p0_2.H();

    public static final ReferenceCache getFirstCache() {
        return (ReferenceCache) CacheDelegates.firstCache.getValue(firstKey, CacheDelegates.delegatedProperties[0]);
    }

    public static final ReferenceCache getSecondCache() {
        return (ReferenceCache) CacheDelegates.secondCache.getValue(secondKey, CacheDelegates.delegatedProperties[1]);
    }
}
