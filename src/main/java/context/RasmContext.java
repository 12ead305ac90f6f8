package context;

import drawing.Drawing;

import gpu.GrDirectContext;

import kotlin.jvm.functions.Function0;

import memory.TexturePool;

import com.google.android.gms.internal.play_billing.EnvironmentAccessors;

/**
 * What the edits of an open drawing work on: the drawing model, the Skia GPU context of the
 * render thread and a pool of scratch textures of the drawing's size. Closing the drawing
 * (app.render.ActionWrapper kind 5) releases the pool and the values kept, then runs onRelease.
 */
public final class RasmContext {
    public final Drawing drawing;
    public final TexturePool texturePool;
    public final Function0 onRelease;
    /**
     * Values kept for this drawing by app.extension.ExtensionPropertyDelegate (brush stamp and texture
     * loaders, brush previews), each with the function that drops it: run when the drawing closes.
     */
    public final java.util.LinkedHashMap<String, kotlin.Pair<Object, kotlin.jvm.functions.Function1<RasmContext, kotlin.Unit>>> delegates = new java.util.LinkedHashMap<>();

    public RasmContext(Drawing drawing, Function0 onRelease) {
        this.drawing = drawing;
        this.onRelease = onRelease;
        this.texturePool = new TexturePool(drawing.size);
    }

    /** The Skia context of the render thread; only valid on that thread. */
    public final GrDirectContext getGrContext() {
        return EnvironmentAccessors.gpuContext();
    }

    /** The name LayerTransformationExtension reads the drawing by. */
    public final Drawing getModel() {
        return drawing;
    }

    /** texturePool, under the name altezo/fill/FillExtension.kt reads. */
    public final TexturePool getPlacementHelper() {
        return texturePool;
    }
}
