package app.cache;

import com.google.android.gms.internal.play_billing.p0_2;

import app.brush.cache.SkiaPoolKeys;

/**
 * Each getter reads its own delegated property on the render thread's GPU context.
 */
public abstract class CacheHolder {

    public static final ReferenceCache getFirstCache() {
        return (ReferenceCache) SkiaPoolKeys.imagesPool.getValue(p0_2.H(), SkiaPoolKeys.poolProperties[0]);
    }

    public static final ReferenceCache getSecondCache() {
        return (ReferenceCache) SkiaPoolKeys.surfacesPool.getValue(p0_2.H(), SkiaPoolKeys.poolProperties[1]);
    }
}
