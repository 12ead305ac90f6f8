/*
 * Runs one of many small drawing-editor actions as a single-argument function, with the branch
 * chosen by the integer given at construction. Most variants cast the argument to a
 * DrawingEnvironment, look up one extension (grid, perspective, layer editing, layer
 * transformation or selection), act on it only when it is present, and return UnitValue.INSTANCE.
 * Other variants build values instead: a renderer for a render source, fresh MutableLiveData
 * holders, or Boolean.TRUE. Variant 25 registers another ActionHandler with variant 28 as a
 * selection-update listener, so the class serves both as the command and as the callback that
 * keeps the selection UI in sync.
 */
package app.actions3;

import androidx.lifecycle.MutableLiveData;

import app.brush.settings.BrushConfig;
import app.color.ARGBColor;
import app.config.ConfigValueSupplier;
import app.core.Utils;
import app.drawing.actions.ActionLambda;
import app.drawing.environment.DrawingEnvironment;
import app.drawing.environment.ExtensionRegistry;
import app.drawing.environment.LayerSelection;
import app.drawing.parse.ExtensionSupport;
import app.drawing.parse.MultiTask;
import app.function.UnaryFunction;
import app.ui.UiUtils;
import app.ui2.SelectionUi;

import clipboard.SelectionClipboardAction;

import com.google.android.gms.internal.measurement.d2_2;
import com.altezo.selection.SelectionExtension;

import commands.ReplaceLayerCommand;

import container.AppContainer;

import document.DrawingDocument;

import extensions.ExtensionStack;

import geometry.IntSize;
import geometry.Point2;
import geometry.ShapeState;

import graphics.PoolCreatedResult;
import graphics.SelectionPath;

import grid.GridExtensions;

import lang.GlVersionPair;
import lang.UnitValue;

import layers.DrawingLayer;
import layers.DrawingModel;
import layers.Layer;

import perspective.PerspectiveAction;
import perspective.PerspectiveProperties;

import perspectivepoints.PerspectivePoints;
import perspectivepoints.PerspectiveType;

import perspectivesetup.PerspectiveIds;

import pool.IntUtils;

import properties.PropertyDescriptor;

import altezo.colorpicker.views.ColorShadesView;
import altezo.colorpicker.views.ColorValueView;
import altezo.colorpicker.views.ColorsGridView;
import altezo.grid.GridExtension;
import altezo.image.ktx.CopyKt;
import altezo.layerseditor.LayerEditingExtension;
import altezo.layertransformation.LayerTransformationExtension;
import altezo.perspective.PerspectiveExtension;

import renderer.MultiRenderer;
import renderer.Renderer;
import renderer.SingleRenderer;

import rendering.RenderSource;

import selection.SelectionSupplier;

import texture.TextureEntry;
import texture.TextureRef;

import texturepool.TextureEntryPool;

import transformation.SwitchComponents;

import version.PreferenceItem;

public final class ActionHandler implements UnaryFunction {
    /**
     * Picks the branch in invoke: values 0 to 28 each have a case, and any other value falls to
     * the default branch, which cuts the selection.
     */
    public final int variant;

    /**
     * The argument's expected type depends on the variant, and a wrong type fails with
     * ClassCastException at the cast. Variants that find no extension do nothing and still return
     * UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object ob) {
        com.google.android.gms.internal.measurement.q0_2 snapDelegate;
        switch (this.variant) {
            case 0:
                DrawingEnvironment messageHandler = (DrawingEnvironment) ob;
                GridExtension gridExtension = GridExtensions.getGridExtension(messageHandler);
                if (gridExtension != null) {
                    gridExtension.logEvent("grid_settings_toggle");
                }
                return UnitValue.INSTANCE;
            case 1:
                DrawingEnvironment messageHandler3 = (DrawingEnvironment) ob;
                GridExtension gridExtension3 = GridExtensions.getGridExtension(messageHandler3);
                if (gridExtension3 != null) {
                    // The grid's size, colour, snap, lock and visibility are read and logged
                    // before close() is called, so the event records the settings as they stood
                    // when the grid was closed.
                    gridExtension3.logEvent("grid_extension_close", new GlVersionPair("size", gridExtension3.getSizePx()), new GlVersionPair("color", gridExtension3.getColor()), new GlVersionPair("snap", gridExtension3.getSnap()), new GlVersionPair("lock", gridExtension3.getLocked()), new GlVersionPair("visible", gridExtension3.getVisible()));
                    gridExtension3.close();
                }
                return UnitValue.INSTANCE;
            case 2:
                DrawingEnvironment messageHandler2 = (DrawingEnvironment) ob;
                GridExtension gridExtension2 = GridExtensions.getGridExtension(messageHandler2);
                if (gridExtension2 != null) {
                    // The colour is read through a fresh lookup on the same environment, which the
                    // null check just above has already guarded.
                    gridExtension2.logEvent("grid_color_change", new GlVersionPair("color", GridExtensions.getGridExtension(messageHandler2).getColor()));
                }
                return UnitValue.INSTANCE;
            case 3:
                ARGBColor color = (ARGBColor) ob;
                int i = ColorShadesView.stability;
                return UnitValue.INSTANCE;
            case 4:
                ((Integer) ob).getClass();
                int i2 = ColorValueView.stability;
                return UnitValue.INSTANCE;
            case 5:
                ARGBColor color2 = (ARGBColor) ob;
                int i3 = ColorsGridView.stability;
                return UnitValue.INSTANCE;
            case 6:
                DrawingEnvironment messageHandler4 = (DrawingEnvironment) ob;
                ExtensionRegistry extensionRegistry = messageHandler4.registry;
                // Setup runs only when this lookup on the environment yields null; otherwise the
                // call returns without changing anything.
                if (com.bumptech.glide.c_2.n0(messageHandler4) == null) {
                    ConfigValueSupplier configValueSupplier = new ConfigValueSupplier(27);
                    PropertyDescriptor[] propertyDescriptorArr = PerspectiveProperties.properties;
                    snapDelegate = PerspectiveProperties.snapKey;
                    PropertyDescriptor[] propertyDescriptorArr2 = PerspectiveProperties.properties;
                    PropertyDescriptor propertyDescriptor = propertyDescriptorArr2[5];
                    Boolean bool = Boolean.TRUE;
                    snapDelegate.t(extensionRegistry, propertyDescriptor, bool);
                    PerspectiveProperties.visibleKey.t(extensionRegistry, propertyDescriptorArr2[3], bool);
                    PerspectivePoints obj = PerspectiveProperties.getPerspectivePoints(extensionRegistry);
                    // Default vanishing points, placed relative to the drawing size
                    if (!obj.initialized) {
                        // Worked example for a 1000 by 800 drawing: one-point first point (500,
                        // 400); two-point second (250, 400) and third (750, 400); three-point
                        // first (500, 80), second (250, 400) and third (750, 400).
                        ShapeState drawingSize = messageHandler4.document.model.size;
                        obj.mode = PerspectiveType.One;
                        float f = ((IntSize) drawingSize).width;
                        float f2 = 0.5f * f;
                        float f3 = ((IntSize) drawingSize).height;
                        float f4 = 0.5f * f3;
                        obj.setFirstPoint(new Point2(f2, f4));
                        PerspectiveType twoPoints = PerspectiveType.Two;
                        obj.mode = twoPoints;
                        float f5 = 0.25f * f;
                        obj.setSecondPoint(new Point2(f5, f4));
                        float f6 = f * 0.75f;
                        obj.setThirdPoint(new Point2(f6, f4));
                        obj.mode = PerspectiveType.Three;
                        obj.setFirstPoint(new Point2(f2, f3 * 0.1f));
                        obj.setSecondPoint(new Point2(f5, f4));
                        obj.setThirdPoint(new Point2(f6, f4));
                        // The mode is changed before each group of setter calls and is left at Two
                        // when done. The initialized flag stops later calls from replacing points
                        // the user has already moved.
                        obj.mode = twoPoints;
                        obj.initialized = true;
                    }
                    // The brush events mapper factory is installed before the PerspectiveAction is
                    // pushed onto the extension stack, and the perspective ids are applied after
                    // the push.
                    BrushConfig.setBrushEventsMapperFactory(extensionRegistry, new ActionLambda(18, messageHandler4, obj));
                    messageHandler4.extensionStack.push(new PerspectiveAction(messageHandler4, configValueSupplier, 0));
                    PerspectiveIds.apply(extensionRegistry);
                    ((PreferenceItem) AppContainer.getSettings().perspective.used).setValue(bool);
                }
                return UnitValue.INSTANCE;
            case 7:
                DrawingEnvironment messageHandler5 = (DrawingEnvironment) ob;
                PerspectiveExtension perspectiveExtension = com.bumptech.glide.c_2.n0(messageHandler5);
                if (perspectiveExtension != null) {
                    perspectiveExtension.close();
                }
                return UnitValue.INSTANCE;
            case 8:
                return UnitValue.INSTANCE;
            case 9:
                DrawingEnvironment messageHandler6 = (DrawingEnvironment) ob;
                LayerEditingExtension layerEditingExtension = UiUtils.getLayerEditingExtension(messageHandler6);
                if (layerEditingExtension != null) {
                    layerEditingExtension.close();
                }
                return UnitValue.INSTANCE;
            case 10:
                return UnitValue.INSTANCE;
            case 11:
                // Unlike most variants, this one returns the result of clearPath for the given
                // path rather than UnitValue.
                return SelectionExtension.clearPath((SelectionPath) ob);
            case 12:
                RenderSource renderSource = (RenderSource) ob;
                // A null source gives a MultiRenderer; any non-null source gives a SingleRenderer
                // wrapping it.
                return renderSource != null ? new SingleRenderer(renderSource) : new MultiRenderer();
            case 13:
                DrawingEnvironment messageHandler7 = (DrawingEnvironment) ob;
                LayerTransformationExtension transformation = SwitchComponents.getLayerTransformationExtension(messageHandler7);
                if (transformation != null) {
                    transformation.fit();
                }
                return UnitValue.INSTANCE;
            case 14:
                DrawingEnvironment messageHandler8 = (DrawingEnvironment) ob;
                LayerTransformationExtension transformation2 = SwitchComponents.getLayerTransformationExtension(messageHandler8);
                if (transformation2 != null) {
                    transformation2.flipVertically();
                }
                return UnitValue.INSTANCE;
            case 15:
                DrawingEnvironment messageHandler9 = (DrawingEnvironment) ob;
                LayerTransformationExtension transformation3 = SwitchComponents.getLayerTransformationExtension(messageHandler9);
                if (transformation3 != null) {
                    transformation3.close();
                }
                return UnitValue.INSTANCE;
            case 16:
                DrawingEnvironment messageHandler10 = (DrawingEnvironment) ob;
                LayerTransformationExtension transformation4 = SwitchComponents.getLayerTransformationExtension(messageHandler10);
                if (transformation4 != null) {
                    transformation4.rotate90();
                }
                return UnitValue.INSTANCE;
            case 17:
                DrawingEnvironment messageHandler11 = (DrawingEnvironment) ob;
                LayerTransformationExtension transformation5 = SwitchComponents.getLayerTransformationExtension(messageHandler11);
                // Redo runs only when a transformation extension exists and reports that it can
                // redo; otherwise the call does nothing.
                if (transformation5 != null && transformation5.getCanRedo()) {
                    transformation5.redo();
                }
                return UnitValue.INSTANCE;
            case 18:
                DrawingEnvironment messageHandler12 = (DrawingEnvironment) ob;
                LayerTransformationExtension transformation6 = SwitchComponents.getLayerTransformationExtension(messageHandler12);
                if (transformation6 != null) {
                    transformation6.flipHorizontally();
                }
                return UnitValue.INSTANCE;
            case 19:
                DrawingEnvironment messageHandler13 = (DrawingEnvironment) ob;
                LayerTransformationExtension transformation7 = SwitchComponents.getLayerTransformationExtension(messageHandler13);
                // Undo is guarded in the same way as redo in variant 17, by the extension's own
                // getCanUndo.
                if (transformation7 != null && transformation7.getCanUndo()) {
                    transformation7.undo();
                }
                return UnitValue.INSTANCE;
            case 20:
                return Boolean.TRUE;
            case 21:
                DrawingEnvironment messageHandler14 = (DrawingEnvironment) ob;
                DrawingDocument drawingDocument = messageHandler14.document;
                DrawingModel drawingModel = drawingDocument.model;
                // Rasterizes the selected non-drawing layer into a new drawing layer that replaces it
                if (LayerSelection.getSelectedLayer(messageHandler14) != null && !(LayerSelection.getSelectedLayer(messageHandler14) instanceof DrawingLayer)) {
                    // Nothing happens when no layer is selected or when the selected layer is
                    // already a DrawingLayer.
                    int selectedLayerIndex = LayerSelection.getSelectedLayerIndex(messageHandler14);
                    DrawingLayer drawingLayer = new DrawingLayer(drawingModel.size);
                    TextureRef textureRef = new TextureRef(drawingModel.size, null, false, 30);
                    PoolCreatedResult pooled = IntUtils.obtain(textureRef.handle);
                    Renderer layerRenderer = d2_2.h(drawingModel.layers, selectedLayerIndex, null, null, 116);
                    // The pooled target is cleared to 0 before drawing so that nothing left in it
                    // from earlier use reaches the copy. The renderer and the pooled target are
                    // handed back right after drawing.
                    pooled.target().clear(0);
                    layerRenderer.draw(pooled.target());
                    layerRenderer.release();
                    IntUtils.recycle(pooled);
                    TextureEntryPool texturePool = drawingDocument.texturePool;
                    TextureEntry entry = texturePool.acquire();
                    // A pool entry is borrowed only for the cropped copy into the new layer's
                    // texture and is returned straight after. The temporary TextureRef is then
                    // released.
                    CopyKt.copyCroppedTo(textureRef, drawingLayer.texture, entry);
                    texturePool.release(new TextureEntry[]{entry});
                    textureRef.release();
                    // The swap goes through the environment's command executor as a
                    // ReplaceLayerCommand at the selected index, rather than by editing the layer
                    // list directly.
                    messageHandler14.commands.execute(new ReplaceLayerCommand(LayerSelection.getSelectedLayerIndex(messageHandler14), drawingLayer));
                }
                return UnitValue.INSTANCE;
            case 22:
                // Each call builds a new holder, so callers never share state; variants 22 and 23
                // start at false and variant 24 starts at 0.
                return new MutableLiveData(Boolean.FALSE);
            case 23:
                return new MutableLiveData(Boolean.FALSE);
            case 24:
                return new MutableLiveData(0);
            case 25:
                DrawingEnvironment messageHandler15 = (DrawingEnvironment) ob;
                ExtensionStack extensionStack = messageHandler15.extensionStack;
                // Selection mode starts only when the extension stack holds no supported extension
                // and the selected layer is a DrawingLayer.
                if (!ExtensionSupport.containsSupportedExtension(extensionStack)) {
                    Layer selectedLayer = LayerSelection.getSelectedLayer(messageHandler15);
                    if (selectedLayer instanceof DrawingLayer) {
                        extensionStack.push(new MultiTask((DrawingLayer) selectedLayer, new SelectionSupplier(3), messageHandler15, 15));
                        SelectionExtension selection = Utils.getSelection(messageHandler15);
                        // The selection is looked up after the MultiTask has been pushed. Each
                        // successful start adds a variant-28 handler to its update listeners,
                        // which re-syncs the selection UI on every update.
                        selection.getOnSelectionUpdate().listeners.add(new ActionHandler(28));
                        SelectionUi.syncSelectionState();
                        ((PreferenceItem) AppContainer.getSettings().selection.used).setValue(Boolean.TRUE);
                    }
                }
                return UnitValue.INSTANCE;
            case 26:
                DrawingEnvironment messageHandler16 = (DrawingEnvironment) ob;
                SelectionExtension selection2 = Utils.getSelection(messageHandler16);
                // Undo runs only when a selection exists and reports that it can undo.
                if (selection2 != null && selection2.getCanUndo()) {
                    SelectionExtension selection3 = Utils.getSelection(messageHandler16);
                    selection3.undo();
                }
                return UnitValue.INSTANCE;
            case 27:
                DrawingEnvironment messageHandler17 = (DrawingEnvironment) ob;
                if (Utils.getSelection(messageHandler17) != null) {
                    SelectionExtension selection4 = Utils.getSelection(messageHandler17);
                    selection4.logEvent("copy_selection");
                    // The copy event is logged before the clipboard action runs under the
                    // selection mask. Clipboard action 1 copies, while the default branch uses 0
                    // to cut.
                    SelectionUi.runWithSelectionMask(messageHandler17, new SelectionClipboardAction(messageHandler17, 1));
                }
                return UnitValue.INSTANCE;
            case 28:
                SelectionUi.syncSelectionState();
                return UnitValue.INSTANCE;
            default:
                // Reached by variant 29 and by any other value without a case, including
                // negatives; it logs cut_selection and then runs clipboard action 0 under the
                // selection mask.
                DrawingEnvironment messageHandler18 = (DrawingEnvironment) ob;
                if (Utils.getSelection(messageHandler18) != null) {
                    SelectionExtension selection5 = Utils.getSelection(messageHandler18);
                    selection5.logEvent("cut_selection");
                    SelectionUi.runWithSelectionMask(messageHandler18, new SelectionClipboardAction(messageHandler18, 0));
                }
                return UnitValue.INSTANCE;
        }
    }

    public ActionHandler(int i) {
        this.variant = i;
    }
}
