/*
 * Runs one of many editor callbacks, chosen by an integer id fixed at construction, whenever
 * invoke is called with an argument. Most branches take a BaseEnvironment, look up one tool
 * extension on it, and act only if the lookup returns something. These actions log grid events,
 * close tools, apply layer transforms, undo or redo, set up perspective guides, or start selection
 * on a bitmap layer. Case 24 rasterizes a non-bitmap layer into a new BitmapLayer and swaps it in
 * through a dispatched command. A few branches instead return a value: a renderer, a constant
 * true, or a freshly built holder.
 */
package app.editor.actions;

import kotlin.Pair;
import kotlin.Unit;

import app.drawing2.MultiRenderer;
import app.drawing2.RenderOp;
import app.drawing2.Renderer;

import app.platform.AppUtils;

import app.drawing.tasks.ProviderFactory;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import geometry.ContainerSize;
import geometry.ImageTarget;
import geometry.Location;
import geometry.Size2;

import memory.TexturePool;

import skia.wrapper.Path2;
import skia.wrapper.TextureSurface;

import androidx.lifecycle.G_2;

import kotlin.reflect.KProperty;

import canvas.CanvasUtils;

import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.play_billing.p0_2;
import com.altezo.selection.SelectionExtension;

import app.shared.ObjectHolder;

import points.PerspectiveHolder;
import perspectivemodel.PerspectiveStage;

import context.RasmContext;

import drawing.environment.BaseEnvironment;
import drawing.environment.ConfigStore;
import drawing.environment.DrawingEnvironmentKt;

import altezo.colorpicker.views.ColorShadesView;
import altezo.colorpicker.views.ColorValueView;
import altezo.colorpicker.views.ColorsGridView;
import altezo.curve.CurveExtension;
import altezo.grid.GridExtension;
import altezo.image.ktx.CopyKt;
import altezo.layerseditor.LayerEditingExtension;
import altezo.layertransformation.LayerTransformationExtension;
import altezo.line.LineExtension;
import altezo.oval.OvalExtension;
import altezo.perspective.PerspectiveExtension;

import w2.f0_2;

import shapes.ListUtils;

import perspective.PerspectiveSettings;
import perspective.PerspectiveTask;

import caltazo.CaltaZoKt;

import app.drawing.actions.ActionLambda;

import perspective.PerspectiveSync;

import app.brush.state.BrushViewModel;

import layerediting.LayerEditingSupport;

import app.color.ARGBColor;

import polymodel.CornerRect;

import drawing.BitmapLayer;
import drawing.Drawing;
import drawing.Layer;

import app.image.CpuImage;
import app.image.GpuTextureImage;

import commands.ReplaceLayerCommand;

import app.drawing.ExtensionRegistry;
import app.drawing.SwitchTask;

import extensions.SelectionExtensions;

import events.Signal;

import app.selection2.SelectionActions;

import app.selection.SelectionUtils;

import drawing.viewmodel.RasmViewModel;

/**
 * Instances differ only in actionId, so a single class can stand in for many distinct Function1
 * callbacks that are passed around as plain lambdas.
 */
public final class EnvironmentAction implements Function1 {

    /**
     * Ids 0 to 28 each have their own case, with 25 and 26 sharing one; any other value, negative
     * ones included, falls through to the default selection-undo branch.
     */
    public final int actionId;

    /**
     * No range check is made here, so an unknown id is only noticed when invoke silently takes the
     * default branch.
     */
    public EnvironmentAction(int actionId) {
        this.actionId = actionId;
    }

    /**
     * Each case casts obj to the type it expects, so passing the wrong type for an id throws
     * ClassCastException. Cases 15, 23 and 25 to 27 return a value, while every other case returns
     * Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.actionId;
        // The Unit singleton is fetched once so every void-like branch can return the same object.
        Unit unit = Unit.INSTANCE;
        // Each id selects one of the callbacks that share this class.
        switch (i) {
            case 0:
                // Closes every one of the perspective, grid, line, curve and oval extensions that
                // is present, in that order; absent ones are skipped, so calling this with no
                // tools open does nothing.
                BaseEnvironment executeOnEnvironment = (BaseEnvironment) obj;
                // A null environment is rejected with an exception before any lookup runs; the
                // same guard opens each environment branch below.
                Intrinsics.checkNotNullParameter(executeOnEnvironment, "$this$executeOnEnvironment");
                PerspectiveExtension perspectiveExtension = p0_2.K(executeOnEnvironment);
                if (perspectiveExtension != null) {
                    perspectiveExtension.close();
                }
                GridExtension gridExtension = AppUtils.getGridExtension(executeOnEnvironment);
                if (gridExtension != null) {
                    gridExtension.close();
                }
                LineExtension lineExtension = ListUtils.findLineExtension(executeOnEnvironment);
                if (lineExtension != null) {
                    lineExtension.close();
                }
                CurveExtension curveExtension = CanvasUtils.getCurveExtension(executeOnEnvironment);
                if (curveExtension != null) {
                    curveExtension.close();
                }
                OvalExtension ovalExtension = ListUtils.findOvalExtension(executeOnEnvironment);
                if (ovalExtension != null) {
                    ovalExtension.close();
                }
                return unit;
            case 1:
                BaseEnvironment executeOnEnvironment2 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment2, "$this$executeOnEnvironment");
                // The grid extension is looked up a second time to read the colour. The non-null
                // assertion relies on that second lookup returning the same extension that the
                // first one just found.
                GridExtension gridExtension2 = AppUtils.getGridExtension(executeOnEnvironment2);
                if (gridExtension2 != null) {
                    GridExtension gridExtension3 = AppUtils.getGridExtension(executeOnEnvironment2);
                    Intrinsics.checkNotNull(gridExtension3);
                    // The alpha-change event reports the full colour value under the key "color".
                    gridExtension2.logEvent("grid_alpha_change", new Pair("color", gridExtension3.getColor()));
                }
                return unit;
            case 2:
                BaseEnvironment executeOnEnvironment3 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment3, "$this$executeOnEnvironment");
                GridExtension gridExtension4 = AppUtils.getGridExtension(executeOnEnvironment3);
                if (gridExtension4 != null) {
                    GridExtension gridExtension5 = AppUtils.getGridExtension(executeOnEnvironment3);
                    Intrinsics.checkNotNull(gridExtension5);
                    // The size is reported in pixels, as read through getSizePx.
                    gridExtension4.logEvent("grid_size_change", new Pair("size", gridExtension5.getSizePx()));
                }
                return unit;
            case 3:
                BaseEnvironment executeOnEnvironment4 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment4, "$this$executeOnEnvironment");
                GridExtension gridExtension6 = AppUtils.getGridExtension(executeOnEnvironment4);
                if (gridExtension6 != null) {
                    // The settings toggle is logged with no parameters attached.
                    gridExtension6.logEvent("grid_settings_toggle");
                }
                return unit;
            case 4:
                BaseEnvironment executeOnEnvironment5 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment5, "$this$executeOnEnvironment");
                GridExtension gridExtension7 = AppUtils.getGridExtension(executeOnEnvironment5);
                if (gridExtension7 != null) {
                    // The snapshot of size, colour, snap, lock and visibility is taken before
                    // close(), so all values are read while the extension is still open.
                    gridExtension7.logEvent("grid_extension_close", new Pair("size", gridExtension7.getSizePx()), new Pair("color", gridExtension7.getColor()), new Pair("snap", gridExtension7.getSnap()), new Pair("lock", gridExtension7.getLocked()), new Pair("visible", gridExtension7.getVisible()));
                    gridExtension7.close();
                }
                return unit;
            case 5:
                BaseEnvironment executeOnEnvironment6 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment6, "$this$executeOnEnvironment");
                GridExtension gridExtension8 = AppUtils.getGridExtension(executeOnEnvironment6);
                if (gridExtension8 != null) {
                    GridExtension gridExtension9 = AppUtils.getGridExtension(executeOnEnvironment6);
                    Intrinsics.checkNotNull(gridExtension9);
                    gridExtension8.logEvent("grid_color_change", new Pair("color", gridExtension9.getColor()));
                }
                return unit;
            case 6:
                // The argument is cast but not otherwise used; the cast still throws for anything
                // that is not an ARGBColor.
                ARGBColor it = (ARGBColor) obj;
                // Reading the field makes sure the view class is initialized.
                int shadesInit = ColorShadesView.initMarker;
                return unit;
            case 7:
                ((Integer) obj).getClass();
                int valueInit = ColorValueView.initMarker;
                return unit;
            case 8:
                ARGBColor it3 = (ARGBColor) obj;
                int gridInit = ColorsGridView.initMarker;
                return unit;
            case 9:
                BaseEnvironment executeOnEnvironment7 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment7, "$this$executeOnEnvironment");
                // The setup runs only when the perspective lookup returns null, so invoking this
                // while perspective is already active changes nothing.
                ConfigStore store = executeOnEnvironment7.values;
                if (p0_2.K(executeOnEnvironment7) == null) {
                    // This factory is created up front and is handed to the PerspectiveTask added
                    // further down.
                    ProviderFactory mouseModeFactory = new ProviderFactory(23);
                    KProperty[] kPropertyArr = PerspectiveSettings.properties;
                    Intrinsics.checkNotNullParameter(store, "<this>");
                    q0_2 snapKey = PerspectiveSettings.snapKey;
                    KProperty[] properties = PerspectiveSettings.properties;
                    // The snap key is written together with the property entry at index 5, and the
                    // visible key with the entry at index 3; both are set to true before the
                    // points are read.
                    snapKey.t(store, properties[5], Boolean.TRUE);
                    PerspectiveSettings.visibleKey.t(store, properties[3], Boolean.TRUE);
                    final PerspectiveHolder points = PerspectiveSettings.getPoints(store);
                    // Default points are written only once per store. After the initialized flag
                    // is set, later openings keep whatever points are already stored.
                    if (!points.getInitialized()) {
                        // Example with a 1000×800 drawing: stage One puts A at (500,400); stage
                        // Two puts B at (250,400) and C at (750,400); stage Three puts A at
                        // (500,80) and reuses the same B and C.
                        ContainerSize containerSize = executeOnEnvironment7.config.drawing.size;
                        Intrinsics.checkNotNullParameter(containerSize, "drawingSize");
                        points.setStage(PerspectiveStage.One);
                        float f = ((Size2) containerSize).width;
                        float f2 = 0.5f * f;
                        float f3 = ((Size2) containerSize).height;
                        float f4 = 0.5f * f3;
                        points.setPointA(new ImageTarget(f2, f4));
                        PerspectiveStage secondStage = PerspectiveStage.Two;
                        points.setStage(secondStage);
                        float f5 = f * 0.25f;
                        float f6 = 0.75f * f;
                        points.setPointB(new ImageTarget(f5, f4));
                        points.setPointC(new ImageTarget(f6, f4));
                        // Stage Three reuses the horizon line of stage Two for B and C, and raises
                        // A to one tenth of the height.
                        points.setStage(PerspectiveStage.Three);
                        points.setPointA(new ImageTarget(f2, f3 * 0.1f));
                        points.setPointB(new ImageTarget(f5, f4));
                        points.setPointC(new ImageTarget(f6, f4));
                        // The stage is set back to Two after all three stages are filled, so Two
                        // is the active stage when the tool opens.
                        points.setStage(secondStage);
                        points.setInitialized(true);
                    }
                    // The brush events mapper gets both the environment and the points holder, so
                    // brush input can be mapped against the current perspective points.
                    CaltaZoKt.setBrushEventsMapperFactory(store, new ActionLambda(18, executeOnEnvironment7, points));
                    executeOnEnvironment7.extensions.addExtension(new PerspectiveTask(executeOnEnvironment7, mouseModeFactory, 0));
                    // Syncing runs after the task is added and after the keys and points are
                    // written, so it sees the final store contents.
                    PerspectiveSync.sync(store);
                    BrushViewModel value = AppUtils.currentUiData();
                    // A null UI data object makes checkNotNull throw here, after the extension has
                    // already been added.
                    Intrinsics.checkNotNull(value);
                    ((drawingstate.DrawingState) value).panelFlow.liveData.postValue(Boolean.TRUE);
                }
                return unit;
            case 10:
                BaseEnvironment executeOnEnvironment8 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment8, "$this$executeOnEnvironment");
                // Closes only the perspective extension, leaving any other open tools alone.
                PerspectiveExtension perspectiveExtension2 = p0_2.K(executeOnEnvironment8);
                if (perspectiveExtension2 != null) {
                    perspectiveExtension2.close();
                }
                return unit;
            case 11:
                // Accepts an exception and ignores it beyond rejecting null.
                Intrinsics.checkNotNullParameter((Exception) obj, "it");
                return unit;
            case 12:
                BaseEnvironment executeOnEnvironment9 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment9, "$this$executeOnEnvironment");
                // Closes the layer editing extension if one is open; otherwise nothing happens.
                LayerEditingExtension layerEditingExtension = LayerEditingSupport.getLayerEditingExtension(executeOnEnvironment9);
                if (layerEditingExtension != null) {
                    layerEditingExtension.close();
                }
                return unit;
            case 13:
                // Accepts its argument and ignores it beyond rejecting null.
                Intrinsics.checkNotNullParameter((f0_2) obj, "it");
                return unit;
            case 14:
                // The selection history's release of a path (SelectionExtension's third UndoHistory lambda).
                ((Path2) obj).release();
                return unit;
            case 15:
                CornerRect cornerRect = (CornerRect) obj;
                // A non-null rectangle is wrapped in a RenderOp, while null yields a newly
                // constructed MultiRenderer, so the caller never receives null.
                return cornerRect != null ? new RenderOp(cornerRect) : new MultiRenderer();
            case 16:
                BaseEnvironment executeOnEnvironment10 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment10, "$this$executeOnEnvironment");
                // Cases 16 to 22 all act on the layer transformation extension and do nothing when
                // it is absent.
                LayerTransformationExtension layerTransformationExtension = AppUtils.getLayerTransformationExtension(executeOnEnvironment10);
                if (layerTransformationExtension != null) {
                    layerTransformationExtension.fit();
                }
                return unit;
            case 17:
                BaseEnvironment executeOnEnvironment11 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment11, "$this$executeOnEnvironment");
                LayerTransformationExtension layerTransformationExtension2 = AppUtils.getLayerTransformationExtension(executeOnEnvironment11);
                if (layerTransformationExtension2 != null) {
                    layerTransformationExtension2.flipVertically();
                }
                return unit;
            case 18:
                BaseEnvironment executeOnEnvironment12 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment12, "$this$executeOnEnvironment");
                LayerTransformationExtension layerTransformationExtension3 = AppUtils.getLayerTransformationExtension(executeOnEnvironment12);
                if (layerTransformationExtension3 != null) {
                    layerTransformationExtension3.close();
                }
                return unit;
            case 19:
                BaseEnvironment executeOnEnvironment13 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment13, "$this$executeOnEnvironment");
                LayerTransformationExtension layerTransformationExtension4 = AppUtils.getLayerTransformationExtension(executeOnEnvironment13);
                if (layerTransformationExtension4 != null) {
                    layerTransformationExtension4.rotate90();
                }
                return unit;
            case 20:
                BaseEnvironment executeOnEnvironment14 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment14, "$this$executeOnEnvironment");
                LayerTransformationExtension layerTransformationExtension5 = AppUtils.getLayerTransformationExtension(executeOnEnvironment14);
                // Redo is attempted only when getCanRedo reports true, so an empty redo stack is a
                // no-op.
                if (layerTransformationExtension5 != null && layerTransformationExtension5.getCanRedo()) {
                    layerTransformationExtension5.redo();
                }
                return unit;
            case 21:
                BaseEnvironment executeOnEnvironment15 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment15, "$this$executeOnEnvironment");
                LayerTransformationExtension layerTransformationExtension6 = AppUtils.getLayerTransformationExtension(executeOnEnvironment15);
                if (layerTransformationExtension6 != null) {
                    layerTransformationExtension6.flipHorizontally();
                }
                return unit;
            case 22:
                BaseEnvironment executeOnEnvironment16 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment16, "$this$executeOnEnvironment");
                LayerTransformationExtension layerTransformationExtension7 = AppUtils.getLayerTransformationExtension(executeOnEnvironment16);
                // Undo is guarded by getCanUndo in the same way as redo above.
                if (layerTransformationExtension7 != null && layerTransformationExtension7.getCanUndo()) {
                    layerTransformationExtension7.undo();
                }
                return unit;
            case 23:
                Intrinsics.checkNotNullParameter((Location) obj, "it");
                // Acts as a predicate that returns true for every non-null location.
                return Boolean.TRUE;
            case 24:
                BaseEnvironment executeOnEnvironment17 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment17, "$this$executeOnEnvironment");
                RasmContext rasmContext = executeOnEnvironment17.config;
                Drawing value2 = rasmContext.drawing;
                // Only a selected layer that exists and is not already a BitmapLayer is converted;
                // a null selection or a bitmap layer leaves the drawing unchanged.
                if (DrawingEnvironmentKt.getSelectedLayer(executeOnEnvironment17) != null && !(DrawingEnvironmentKt.getSelectedLayer(executeOnEnvironment17) instanceof BitmapLayer)) {
                    int indexOfSelectedLayer = DrawingEnvironmentKt.indexOfSelectedLayer(executeOnEnvironment17);
                    // The bitmap layer and the GPU image both take the drawing's full size, so the
                    // copy below needs no scaling.
                    BitmapLayer bitmapLayer = new BitmapLayer(value2.size);
                    GpuTextureImage gpuImage = new GpuTextureImage(value2.size, null, false, 30);
                    TextureSurface textureSurface = com.bumptech.glide.c_2.f(gpuImage.backendTexture);
                    // A renderer is built for the layer at the selected index and is then used to
                    // draw that layer onto the GPU surface.
                    Renderer createLayerAt = AppUtils.createLayerAt(value2.layers, indexOfSelectedLayer, null, null, 116);
                    // The new texture is cleared to transparent before the layer is drawn on it.
                    textureSurface.getCanvas().clear(0);
                    createLayerAt.draw(textureSurface.getCanvas());
                    // The renderer is released as soon as it has drawn, since it is not needed for
                    // the copy.
                    createLayerAt.release();
                    com.bumptech.glide.c_2.I(textureSurface);
                    CpuImage[] cpuImageArr = new CpuImage[1];
                    TexturePool placementHelper = rasmContext.texturePool;
                    // A CPU buffer is borrowed from the texture pool as scratch space for the copy
                    // and is returned through recycleBuffers straight afterwards.
                    CpuImage cpuImage = cpuImageArr[0] = placementHelper.obtainBuffer();
                    // Pixels travel from the GPU image, through the pooled CPU buffer, into the
                    // new layer's surface.
                    CopyKt.copyCroppedTo(gpuImage, bitmapLayer.surface, cpuImage);
                    placementHelper.recycleBuffers(cpuImageArr);
                    // The GPU image is released only after copyCroppedTo has read it.
                    gpuImage.release();
                    // The swap is dispatched as a ReplaceLayerCommand rather than done in place.
                    // The index is read again at dispatch time, after the rendering work has
                    // finished.
                    executeOnEnvironment17.state.dispatch(new ReplaceLayerCommand(DrawingEnvironmentKt.indexOfSelectedLayer(executeOnEnvironment17), bitmapLayer));
                }
                return unit;
            case 25:
            case 26:
                Intrinsics.checkNotNullParameter((RasmViewModel) obj, "$this$extensionVal");
                // Each call builds a new holder, so ids 25 and 26 never share an instance even
                // though both start from false.
                return new G_2(Boolean.FALSE);
            case 27:
                Intrinsics.checkNotNullParameter((RasmViewModel) obj, "$this$extensionVal");
                // Works like 25 and 26, but the new holder starts at 0.
                return new G_2(0);
            case 28:
                BaseEnvironment executeOnEnvironment18 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment18, "$this$executeOnEnvironment");
                ObjectHolder objectHolder = executeOnEnvironment18.extensions;
                // Selection mode is started only when ExtensionRegistry.hasExtensionFor reports no
                // matching extension and the selected layer is a BitmapLayer.
                if (!ExtensionRegistry.hasExtensionFor(objectHolder)) {
                    Layer selectedLayer = DrawingEnvironmentKt.getSelectedLayer(executeOnEnvironment18);
                    if (selectedLayer instanceof BitmapLayer) {
                        BitmapLayer bitmapLayer2 = (BitmapLayer) selectedLayer;
                        ProviderFactory mouseModeFactory2 = new ProviderFactory(29);
                        // The SwitchTask is added first; the non-null check on the selection
                        // extension just below relies on it being available afterwards.
                        objectHolder.addExtension(new SwitchTask(bitmapLayer2, mouseModeFactory2, executeOnEnvironment18, 15));
                        SelectionExtension selectionExtension = SelectionExtensions.getSelectionExtension(executeOnEnvironment18);
                        Intrinsics.checkNotNull(selectionExtension);
                        Signal onSelectionUpdate = selectionExtension.getOnSelectionUpdate();
                        SelectionActions selectionActions = new SelectionActions(1);
                        // A new SelectionActions listener is appended on each pass through this
                        // branch.
                        onSelectionUpdate.getListeners().add(selectionActions);
                        // The selection state is synced once the listener is in place, and only
                        // then is the UI flag turned on.
                        SelectionUtils.syncSelectionState();
                        BrushViewModel value3 = AppUtils.currentUiData();
                        Intrinsics.checkNotNull(value3);
                        // The first entry of the tagged holder is set to true, and currentUiData
                        // must be non-null for this to run.
                        value3.taggedHolder.first.setValue(Boolean.TRUE);
                    }
                }
                return unit;
            default:
                // Any id without its own case lands here and undoes the last selection step, but
                // only when a selection extension exists and getCanUndo is true.
                BaseEnvironment executeOnEnvironment19 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment19, "$this$executeOnEnvironment");
                SelectionExtension selectionExtension2 = SelectionExtensions.getSelectionExtension(executeOnEnvironment19);
                if (selectionExtension2 != null && selectionExtension2.getCanUndo()) {
                    SelectionExtension selectionExtension3 = SelectionExtensions.getSelectionExtension(executeOnEnvironment19);
                    Intrinsics.checkNotNull(selectionExtension3);
                    selectionExtension3.undo();
                }
                return unit;
        }
    }
}
