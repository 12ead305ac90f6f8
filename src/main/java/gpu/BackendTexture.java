package gpu;

import com.dalnono.skia.gpu.GrGLBackendTextureKt;

import kotlin.jvm.functions.Function0;

import refcount.ReferenceHandle;

/**
 * A GPU texture (Skia GrBackendTexture). While a surface draws into it or an image reads it, it is
 * locked; lockTrace tells who took the lock.
 */
public final class BackendTexture extends ReferenceHandle {
    public final long backendTexturePtr;
    public int width;
    public int height;
    public boolean mipmapped;
    public boolean locked;
    public Exception lockTrace;
    public Exception creationTrace;

    public BackendTexture(long handle, Function0 onRelease) {
        super(handle, onRelease);
        this.backendTexturePtr = handle;
    }

    @Override
    public final void onReleased() {
        GrGLBackendTextureKt.release(id);
    }

    /** backendTexturePtr, under the name altezo/image/ktx/Copy.kt reads. */
    public final long getSkiaTexture() {
        return backendTexturePtr;
    }

    /** Whether the GL texture is gone: GpuTextureImage.release deletes it as it gives this wrapper up. */
    public final boolean getGpuResourceDisposed() {
        return getDisposed();
    }
}
