package app.brush.cache;

import intrinsics.PropertyHost;
import intrinsics.PropertyReference;

import reflect.PropertyDescriptor;

import app.actions.ActionHandler;

import caching.CachePoolSpec;

public abstract class SkiaPoolKeys {
    public static final CachePoolSpec imagesPool;
    public static final CachePoolSpec surfacesPool;
    /**
     * Index 0 describes imagesPool and index 1 describes surfacesPool. The names in the references
     * must match the fields above.
     */
    public static final PropertyDescriptor[] poolProperties = {PropertyHost.INSTANCE.create(new PropertyReference(SkiaPoolKeys.class, "imagesPool", "getImagesPool(Lcom/dalnono/skia/gpu/GrDirectContext;)Lraedapps/skia/ktx/NativeObjectPool;")), PropertyHost.INSTANCE.create(new PropertyReference(SkiaPoolKeys.class, "surfacesPool", "getSurfacesPool(Lcom/dalnono/skia/gpu/GrDirectContext;)Lraedapps/skia/ktx/NativeObjectPool;"))};

    static {
        ActionHandler firstHandler = new ActionHandler(28);
        ActionHandler secondHandler = new ActionHandler(29);
        // imagesPool uses ActionHandler kinds 28 and 29 as its create and dispose pair.
        // surfacesPool uses SkiaCacheLambda kinds 0 and 1.
        imagesPool = new CachePoolSpec("skia-ktx/imagesPool", firstHandler, secondHandler, 1);
        surfacesPool = new CachePoolSpec("skia-ktx/surfacesPool", new SkiaCacheLambda(0), new SkiaCacheLambda(1), 1);
    }
}
