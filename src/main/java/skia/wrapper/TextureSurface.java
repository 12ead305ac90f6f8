/*
 * Wraps a native Skia surface that draws into a BackendTexture, with its own Paint2 and a canvas
 * taken from a kotlin.Lazy over SurfaceFactory. createSurface makes the surface, refuses a texture
 * that is already locked (it frees the new surface and throws with the earlier lock's trace) and
 * then locks the texture. The release action, a TextureLockRelease, clears that lock. onReleased
 * frees the native surface and then the paint. wrapTexture and releaseAndFlush use the context
 * that EnvironmentAccessors.gpuContext() returns.
 */
package skia.wrapper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import com.google.android.gms.internal.play_billing.p0_2;
import com.dalnono.skia.core.SkSurfaceKt;
import com.dalnono.skia.gpu.GrDirectContextKt;

import app.editor.InitTask;

import gpu.BackendTexture;
import gpu.GrDirectContext;

import refcount.ReferenceHandle;

public final class TextureSurface extends ReferenceHandle {
    public final Paint2 paint;
    public final kotlin.Lazy surfaceLazy;

    public TextureSurface(long handle, Function0 action) {
        super(handle, action);
        this.paint = new Paint2();
        // paint is assigned first because the factory, running in mode 0, reads surface.paint when
        // it builds the Canvas2 from SkSurfaceKt.getCanvas(handle).
        this.surfaceLazy = p0_2.R(new SurfaceFactory(handle, this));
        // acquire() is called once for the creator.
        acquire();
    }

    // Creates the native surface for the texture and marks the texture as locked.
    private static long createSurface(GrDirectContext context, BackendTexture backendTexture) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(backendTexture, "backendTexture");
        long surfaceHandle = SkSurfaceKt.makeFromBackendTexture(GrDirectContextKt.d(context.handle), backendTexture.backendTexturePtr);
        // A 0 handle means native creation failed. It is checked before the lock test, so a failed
        // creation leaves the texture's flag untouched.
        if (surfaceHandle == 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // This is checked after creation, so the new surface is freed before the throw. The
        // exception's cause is the trace stored by the earlier lock.
        if (backendTexture.locked) {
            SkSurfaceKt.release(surfaceHandle);
            throw sneakyThrow(new Exception("Texture is already locked", backendTexture.lockTrace));
        }
        backendTexture.locked = true;
        // A fresh Exception records the stack of this lock, and it becomes the cause if the same
        // texture is wrapped again while locked.
        backendTexture.lockTrace = new Exception();
        return surfaceHandle;
    }

    public final Canvas2 getCanvas() {
        return (Canvas2) this.surfaceLazy.getValue();
    }

    @Override // refcount.ReferenceHandle
    public final void onReleased() {
        // The native surface is freed first, then doClean releases the paint the canvas shared.
        SkSurfaceKt.release(id);
        this.paint.doClean();
    }

    public TextureSurface(GrDirectContext context, BackendTexture backendTexture) {
        // createSurface runs before this(...) receives the handle, so the texture is locked before
        // the TextureLockRelease that unlocks it is stored.
        this(createSurface(context, backendTexture), new TextureLockRelease(backendTexture, new InitTask(26), 1));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** A surface drawing into texture on the render thread's Skia context (locks it until released). */
    public static TextureSurface wrapTexture(gpu.BackendTexture texture) {
        return new TextureSurface(com.google.android.gms.internal.play_billing.EnvironmentAccessors.gpuContext(), texture);
    }

    /** Releases the surface and sends what was drawn on it to the GPU. */
    public static void releaseAndFlush(TextureSurface surface) {
        // The surface is released first, and only then is the context flushed with false.
        surface.release();
        com.google.android.gms.internal.play_billing.EnvironmentAccessors.gpuContext().flush(false);
    }
}
