package app.drawing;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import android.graphics.Bitmap;

import com.dalnono.brushtool.model.Brush;
import com.google.android.gms.internal.play_billing.EnvironmentAccessors;

import app.brush.state.BrushViewModel;
import app.brush2.OffscreenBrushRenderer;
import app.delegates.DispatchFunction2;
import app.gallery.navigation.LambdaDispatcher;
import app.ui.composables.MultiLambda;
import app.ui2.SketchbookUtils;
import actions.ActionDispatcher;
import brush.tool.core.AppContext;
import brushes.BrushCategory;
import brushpreview.BrushPreview;
import brushpreview.BrushPreviewsSynchronizer;
import brushsets.MelveTiaRepository;
import caltazo.BrushPreviewsKt;
import context.RasmContext;
import drawing.environment.BaseEnvironment;
import drawing.environment.ConfigStore;
import drawing.environment.DrawingEnvironment;
import drawing.environment.TransformationSync;
import geometry.ContainerSize;
import geometry.Rect2;
import geometry.Size2;
import render.RenderBridge;
import sizing.SizeUtils;
import state.DrawingState;
import types.StateAction;

/**
 * The second half of the drawing loader (app.drawing.DrawingLoader runs it as an
 * EnvironmentHooks.onDrawingLoaded hook): the drawing page's UI data and its sync with the
 * drawing, the brush previews and the brush sets. These statements are the loader's own, moved
 * here so that the engine part of the loader builds without the brush and UI parts.
 */
public final class DrawingUiSetup {
    private DrawingUiSetup() {
    }

    public static Object onDrawingLoaded(BaseEnvironment environment, Object canvasSizeObject) {
        DrawingEnvironment drawingEnvironment = (DrawingEnvironment) environment;
        RasmContext initializedRasmContext = drawingEnvironment.config;
        ContainerSize containerSize = (ContainerSize) canvasSizeObject;
        SketchbookUtils.applyPanelState(drawingEnvironment);
        BrushPreview brushPreview = BrushPreviewsKt.getBrushPreview(initializedRasmContext);
        boolean gL40 = AppContext.initialized.get();
        // The preview must not have a renderer yet.
        if (brushPreview.renderer != null) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Size2 size2 = (Size2) containerSize;
        // The bitmap matches the canvas size at 4 bytes per pixel.
        brushPreview.bitmap = Bitmap.createBitmap(size2.width, size2.height, Bitmap.Config.ARGB_8888);
        brushPreview.renderer = new OffscreenBrushRenderer(containerSize, gL40, new DispatchFunction2(4, brushPreview));

        BrushViewModel brushState = new BrushViewModel(brushPreview.state, brushPreview.bitmap);
        RenderBridge.setUiData(brushState);
        DrawingState drawingState = drawingEnvironment.state;

        StateAction actionWrapper3 = new StateAction(6, drawingEnvironment, brushState);
        // The state action is applied once with null before it is registered.
        actionWrapper3.apply(null);
        ActionDispatcher dispatcher = new ActionDispatcher(5, actionWrapper3);
        MultiLambda e = new MultiLambda(6, brushState, drawingEnvironment);
        if (drawingState.changeObservers.contains(e)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        drawingState.changeObservers.add(e);
        LambdaDispatcher l = new LambdaDispatcher(brushState, drawingEnvironment, initializedRasmContext, 11);
        ((LinkedHashSet) drawingEnvironment.extensions.tertiary).add(l);
        drawingState.updateCallbacks.add(dispatcher);
        drawingEnvironment.transformation.observers.add(TransformationSync.instance);
        ConfigStore configStore = drawingEnvironment.values;
        LambdaDispatcher e2 = new LambdaDispatcher(brushState, configStore, initializedRasmContext, 12);
        configStore.order.add(e2);

        BrushPreviewsSynchronizer brushPreviewsSynchronizer = BrushPreviewsKt.getBrushPreviewsSynchronizer(initializedRasmContext);
        // The synchronizer renders at 70% of the canvas.
        Rect2 scaleSize = SizeUtils.scaleSize(0.7f, containerSize);
        Size2 size3 = new Size2(Math.round(scaleSize.width), Math.round(scaleSize.height));
        if (brushPreviewsSynchronizer.renderer != null) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        brushPreviewsSynchronizer.renderer = new OffscreenBrushRenderer(size3, false, new DispatchFunction2(5, brushPreviewsSynchronizer));
        List<BrushCategory> categories = MelveTiaRepository.loadCategories();
        kotlin.Pair glVersion = EnvironmentAccessors.surfaceManager().glVersion;
        int major = ((Number) glVersion.getFirst()).intValue();
        int minor = ((Number) glVersion.getSecond()).intValue();
        // Below GL 3.2 only normal and eraser brushes are kept, and categories left empty are dropped.
        if (major < 3 || major == 3 && minor < 2) {
            ArrayList<BrushCategory> kept = new ArrayList<>();
            for (BrushCategory category : categories) {
                ArrayList supportedBrushes = new ArrayList();
                for (Object item : category.brushes) {
                    Brush brush = (Brush) item;
                    if (brush.getType() == Brush.Type.Normal || brush.getType() == Brush.Type.Eraser) {
                        supportedBrushes.add(item);
                    }
                }
                if (!supportedBrushes.isEmpty()) {
                    kept.add(BrushCategory.withBrushes(category, supportedBrushes));
                }
            }
            categories = kept;
        }
        // Brushes by id, in category order; a later duplicate id replaces the earlier brush.
        Map brushesById = new LinkedHashMap();
        for (BrushCategory category : categories) {
            for (Object item : category.brushes) {
                brushesById.put(((Brush) item).getId(), item);
            }
        }
        brushPreviewsSynchronizer.brushes = brushesById;
        brushPreviewsSynchronizer.refresh();
        return kotlin.Unit.INSTANCE;
    }
}
