package skia.wrapper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import com.dalnono.skia.core.SkImageKt;
import com.dalnono.skia.gpu.GrDirectContextKt;

import app.editor.InitTask;

import gpu.BackendTexture;
import gpu.GrDirectContext;

import refcount.ReferenceHandle;

/**
 * A native image over a locked backend texture. Releasing it unlocks the texture through
 * TextureLockRelease.
 */
public final class Image extends ReferenceHandle implements tasks.SurfaceResult {
    public Image(long handle, Function0 action) {
        super(handle, action);
    }

    // Creates the native image for the texture and marks the texture as locked.
    private static long createImage(GrDirectContext context, BackendTexture texture) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(texture, "texture");
        long imageHandle = SkImageKt.makeFromTexture(GrDirectContextKt.d(context.handle), texture.backendTexturePtr);
        if (imageHandle == 0L) {
            // A zero handle means no image was created. That is reported before the lock is
            // checked.
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (texture.locked) {
            SkImageKt.release(imageHandle);
            // The earlier lock's trace becomes the cause, so the report names the current holder.
            throw sneakyThrow(new Exception("Texture is already locked", texture.lockTrace));
        }
        texture.locked = true;
        // The trace is recorded so a later double lock can report where this lock was taken.
        texture.lockTrace = new Exception();
        return imageHandle;
    }

    @Override // refcount.ReferenceHandle
    public final void onReleased() {
        SkImageKt.release(id);
    }

    public Image(GrDirectContext context, BackendTexture backendTexture) {
        // InitTask(26) is the default action, run after the unlock.
        this(context, backendTexture, new InitTask(26));
    }

    public Image(GrDirectContext context, BackendTexture backendTexture, Function0 action) {
        // createImage runs before super, so the texture is locked by the time the handle is
        // stored.
        super(createImage(context, backendTexture), new TextureLockRelease(backendTexture, action, 0));
        acquire();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** ControllerAction's name for release: the fill's shader gives its image back as it is released. */
    @Override
    public final void complete() {
        release();
    }

    /** release(), under the name altezo/filltool calls. */
    public final void close() {
        release();
    }
}
