package app.cache;

import com.google.android.gms.internal.play_billing.EnvironmentAccessors;

import gpu.BackendTexture;
import gpu.GrDirectContext;

import kotlin.jvm.functions.Function1;

import skia.wrapper.Image;
import skia.wrapper.TextureSurface;

/**
 * The two caches of Skia objects over GPU textures, one pair per GPU context (the render thread's):
 * the first shares the images that read a texture, the second the surfaces that draw into one.
 * Several renderers of the same texture thus share one image.
 */
public abstract class CacheHolder {

    public static final ReferenceCache getFirstCache() {
        GrDirectContext context = EnvironmentAccessors.gpuContext();
        ReferenceCache cache = (ReferenceCache) context.caches.get("images");
        if (cache == null) {
            final GrDirectContext owner = context;
            cache = new ReferenceCache(new Function1() {
                @Override
                public Object invoke(Object key) {
                    return ((BackendTexture) key).token;
                }
            }, new Function1() {
                @Override
                public Object invoke(Object key) {
                    return new Image(owner, (BackendTexture) key);
                }
            });
            context.caches.put("images", cache);
        }
        return cache;
    }

    public static final ReferenceCache getSecondCache() {
        GrDirectContext context = EnvironmentAccessors.gpuContext();
        ReferenceCache cache = (ReferenceCache) context.caches.get("surfaces");
        if (cache == null) {
            final GrDirectContext owner = context;
            cache = new ReferenceCache(new Function1() {
                @Override
                public Object invoke(Object key) {
                    return ((BackendTexture) key).token;
                }
            }, new Function1() {
                @Override
                public Object invoke(Object key) {
                    return new TextureSurface(owner, (BackendTexture) key);
                }
            });
            context.caches.put("surfaces", cache);
        }
        return cache;
    }

    /** The shared image reading texture; give it back with releaseImage. */
    public static final Image applyTexture(ReferenceCache cache, BackendTexture texture) {
        return (Image) cache.acquire(texture);
    }

    /** Gives back an image taken with applyTexture; the last user frees it. */
    public static final void releaseImage(Image image) {
        image.release();
    }

    /** The shared surface drawing into texture; give it back with releaseSurface. */
    public static final TextureSurface applySurface(ReferenceCache cache, BackendTexture texture) {
        return (TextureSurface) cache.acquire(texture);
    }

    public static final void releaseSurface(TextureSurface surface) {
        surface.release();
    }
}
