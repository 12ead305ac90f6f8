package selection;

import altezo.image.ktx.CopyKt;
import app.image.CpuImage;
import app.image.GpuTextureImage;
import app.image.PixelFormat;
import com.altezo.selection.SelectionExtension;
import com.dalnono.skia.core.SkCanvasKt;
import context.RasmContext;
import drawing.BitmapLayer;
import drawing.environment.BaseEnvironment;
import extensions.SelectionExtensions;
import kotlin.jvm.functions.Function3;
import memory.TexturePool;
import skia.wrapper.Canvas2;
import skia.wrapper.Path2;
import skia.wrapper.TextureSurface;

/**
 * The selection members of the R8-merged holder app.selection.SelectionUtils (which also holds
 * kotlin-reflect internals and stays out of the build), on the A build's engine names.
 */
public abstract class SelectionUtils {
    /**
     * Renders the selection into a CPU mask image of the selection layer, then passes the layer
     * index, the path handle and that image to action and returns what action returns. A selection
     * extension must exist, because its layer is read with no null branch.
     */
    public static final Object withSelectionMask(BaseEnvironment environment, Function3 action) {
        SelectionExtension selectionExtension = SelectionExtensions.getSelectionExtension(environment);
        RasmContext rasmContext = environment.config;
        TexturePool factory = rasmContext.texturePool;
        BitmapLayer layer = selectionExtension.getLayer();
        Path2 maskPathHandle = selectionExtension.copySelectionPathBuilder();
        // The layer and path handle are taken before the extension is closed just below.
        SelectionExtension currentExtension = SelectionExtensions.getSelectionExtension(environment);
        if (currentExtension != null) {
            currentExtension.close();
        }
        CpuImage maskImage = factory.obtainBuffer();
        GpuTextureImage gpuSurfaceImage = factory.obtainImage(PixelFormat.RGBA8);
        CopyKt.drawInto(layer.surface, gpuSurfaceImage);
        // Clears everything outside the selection path (clip op 0, difference) on a GPU copy of the
        // layer, then reads the result back into the CPU image.
        TextureSurface wrappedSurface = TextureSurface.wrapTexture(gpuSurfaceImage.backendTexture);
        Canvas2 canvas = wrappedSurface.getCanvas();
        SkCanvasKt.d(canvas.handle, maskPathHandle.id);
        SkCanvasKt.clear(canvas.handle, 0);
        TextureSurface.releaseAndFlush(wrappedSurface);
        CopyKt.copyTextureToPixmap(gpuSurfaceImage, maskImage);
        // The GPU copy is released before action runs, so only the CPU image reaches action.
        factory.recycleImages(gpuSurfaceImage);
        Object result = action.invoke(rasmContext.drawing.layers.indexOf(layer), maskPathHandle, maskImage);
        // The CPU image goes back to the pool as soon as action returns, so action must not keep
        // maskImage. The path handle is passed on and is not released here.
        factory.recycleBuffers(maskImage);
        return result;
    }

    /** The selection bar's state from the open selection tool (the page's UI data, app.brush.state.BrushViewModel). */
    public static final void syncSelectionState() {
        app.brush.state.BrushViewModel data = app.platform.AppUtils.currentUiData();
        kotlin.jvm.internal.Intrinsics.checkNotNull(data);
        drawingstate.DrawingState.SelectionState selectionState = data.taggedHolder;
        BaseEnvironment environment = com.bumptech.glide.EnvironmentRegistry.getRasmEnvironment();
        kotlin.jvm.internal.Intrinsics.checkNotNull(environment);
        SelectionExtension selectionExtension = SelectionExtensions.getSelectionExtension(environment);
        // Without a selection extension, the four state holders keep their previous values.
        if (selectionExtension == null) {
            return;
        }
        selectionState.second.B(selectionExtension.getMode());
        selectionState.third.B(selectionExtension.getTool());
        selectionState.fourth.B(selectionExtension.getCanUndo());
        selectionState.fifth.B(selectionExtension.getCanRedo());
    }

    public static final void setSelectionMode(drawing.environment.EnvironmentHandler environmentHandler, com.altezo.selection.model.SelectionMode selectionMode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(environmentHandler, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectionMode, "mode");
        environmentHandler.log("setSelectionMode", selectionMode);
        app.drawing.RenderThreadHelpers.withRenderer(environmentHandler, new actions.ActionDispatcher(18, selectionMode));
    }

    public static final void setSelectionTool(drawing.environment.EnvironmentHandler environmentHandler, com.altezo.selection.model.SelectionTool selectionTool) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(environmentHandler, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectionTool, "tool");
        environmentHandler.log("setSelectionTool", selectionTool);
        app.drawing.RenderThreadHelpers.withRenderer(environmentHandler, new actions.ActionDispatcher(17, selectionTool));
    }
}
