package app.brush.cache;

import intrinsics.PropertyHost;
import intrinsics.PropertyReference;

import reflect.PropertyDescriptor;

import app.cache.ReferenceCache;

import app.extension.ExtensionPropertyDelegate;

public abstract class SkiaPoolKeys {
    public static final ExtensionPropertyDelegate imagesPool;
    public static final ExtensionPropertyDelegate surfacesPool;
    /**
     * Index 0 describes imagesPool and index 1 describes surfacesPool. The names in the references
     * must match the fields above.
     */
    public static final PropertyDescriptor[] poolProperties = {PropertyHost.INSTANCE.create(new PropertyReference(SkiaPoolKeys.class, "imagesPool", "getImagesPool(Lcom/dalnono/skia/gpu/GrDirectContext;)Lraedapps/skia/ktx/NativeObjectPool;")), PropertyHost.INSTANCE.create(new PropertyReference(SkiaPoolKeys.class, "surfacesPool", "getSurfacesPool(Lcom/dalnono/skia/gpu/GrDirectContext;)Lraedapps/skia/ktx/NativeObjectPool;"))};

    static {
        // imagesPool's create and dispose pair (kinds 28 and 29 of the left-out app/actions/ActionHandler.java):
        // a cache of images made by SkiaCacheLambda kinds 4 and 5, cleared as kind 1 clears.
        // surfacesPool uses SkiaCacheLambda kinds 0 and 1.
        imagesPool = new ExtensionPropertyDelegate("skia-ktx/imagesPool", context -> new ReferenceCache(new SkiaCacheLambda(4), new SkiaCacheLambda(5)), new SkiaCacheLambda(1), 1);
        surfacesPool = new ExtensionPropertyDelegate("skia-ktx/surfacesPool", new SkiaCacheLambda(0), new SkiaCacheLambda(1), 1);
    }
}
