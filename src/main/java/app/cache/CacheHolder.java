package app.cache;

import com.google.android.gms.internal.play_billing.p0_2;

import app.brush.cache.SkiaPoolKeys;

import gpu.BackendTexture;

import skia.wrapper.Image;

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

    /** The shared image reading texture; give it back with releaseImage. */
    public static final Image applyTexture(ReferenceCache cache, BackendTexture texture) {
        return (Image) cache.acquire(texture);
    }

    /** Gives back an image taken with applyTexture; the last user frees it. */
    public static final void releaseImage(Image image) {
        image.release();
    }
}
