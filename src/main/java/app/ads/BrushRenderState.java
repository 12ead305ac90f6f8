package app.ads;

import app.actions.ActionTask;
import app.bridge.BrushEventHolder;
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
    public final ActionTask task;
    public final long nativePtr;
    /** A brush preview's offscreen event handler (the second constructor) and what frees its brush tool. */
    public final long eventHandler;
    public final kotlin.jvm.functions.Function0 onRelease;

    public BrushRenderState(BrushEventHolder holder, ResultUpdateArgs args, ActionTask task) {
        this.holder = holder;
        this.args = args;
        this.task = task;
        // The stamp renderer's native pointer is kept in the holder's timestamp slot.
        this.nativePtr = NormalBrushToolKt.createNormalBrushTool(holder.timestamp, args.nativeResult);
        this.eventHandler = 0L;
        this.onRelease = null;
    }

    /**
     * A brush preview's stroke (app.brush2.PreviewRenderStep): the offscreen event handler of brush
     * in color on the brush tool that buildStampPipeline made; its renderer releases eventHandler,
     * then calls onRelease.
     */
    public BrushRenderState(com.dalnono.brushtool.model.Brush brush, int color, NativeHandle brushTool, boolean lowPrecision, kotlin.jvm.functions.Function0 onRelease) {
        this.holder = null;
        this.args = null;
        this.task = null;
        this.eventHandler = com.dalnono.brushtool.event.handler.OffscreenBrushEventHandlerKt.createOffscreenBrushEventHandler(brush, color, brushTool.getNativePtr(), lowPrecision);
        this.nativePtr = this.eventHandler;
        this.onRelease = onRelease;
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
