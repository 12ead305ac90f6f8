package gpu;

import java.util.LinkedHashMap;

import com.dalnono.skia.gpu.GrDirectContextKt;

/**
 * The Skia GPU context over the render thread's EGL context. pendingReleases holds GPU objects
 * that must be freed while the context still exists (value: object and its release function).
 */
public final class GrDirectContext {
    public final long handle;
    public final LinkedHashMap pendingReleases = new LinkedHashMap();
    /** Values kept per context by app.extension.ExtensionPropertyDelegate (kind 1), with what drops each. */
    public final LinkedHashMap<String, kotlin.Pair<Object, kotlin.jvm.functions.Function1<GrDirectContext, kotlin.Unit>>> delegates = new LinkedHashMap<>();

    /** Needs the EGL context current on this thread. */
    public GrDirectContext() {
        long context = GrDirectContextKt.makeGL();
        if (context == 0L) {
            throw new RuntimeException("GrDirectContext.MakeGL failed");
        }
        this.handle = context;
    }

    /** Sends the queued drawing to the GPU; with syncCpu, waits until it is done. */
    public final void flush(boolean syncCpu) {
        GrDirectContextKt.flushAndSubmit(handle, syncCpu);
    }

    /** Tells Skia that GL state was changed behind its back (raw GL calls). */
    public final void resetContext() {
        GrDirectContextKt.resetContext(handle);
    }

    public final void release() {
        for (kotlin.Pair<Object, kotlin.jvm.functions.Function1<GrDirectContext, kotlin.Unit>> value : new java.util.ArrayList<>(delegates.values())) {
            value.getSecond().invoke(this);
        }
        GrDirectContextKt.release(handle);
    }

    /** handle, under the name altezo/image/ktx/Copy.kt reads. */
    public final long getNativePtr() {
        return handle;
    }
}
