package app.ads;

import app.brush.render.StampRendererRelease;
import app.brush.render.BrushEventHolder;
import app.brush.render.NativeHandle;

import bridge.ResultUpdateArgs;

import com.dalnono.brushtool.tool.NormalBrushToolKt;

/**
 * The brush tool that BrushRenderer.buildStampPipeline builds for Normal and Eraser brushes: the
 * GL stamp renderer (holder, kind 2) and the native result updater (args) joined into a native
 * normal brush tool. release frees the tool, then task frees the renderer and the updater.
 */
public final class BrushRenderState implements NativeHandle {
    public final BrushEventHolder holder;
    public final ResultUpdateArgs args;
    public final StampRendererRelease task;
    public final long nativePtr;

    public BrushRenderState(BrushEventHolder holder, ResultUpdateArgs args, StampRendererRelease task) {
        this.holder = holder;
        this.args = args;
        this.task = task;
        // The stamp renderer's native pointer is kept in the holder's timestamp slot.
        this.nativePtr = NormalBrushToolKt.createNormalBrushTool(holder.timestamp, args.nativeResult);
    }

    @Override
    public long getNativePtr() {
        return nativePtr;
    }

    @Override
    public void release() {
        NormalBrushToolKt.releaseNormalBrushTool(nativePtr);
        task.invoke();
    }
}
