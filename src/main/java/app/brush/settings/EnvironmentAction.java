/*
 * Bundles many small callbacks behind one UnaryFunction, with the id fixed at construction
 * choosing which body invoke runs. invoke casts its single argument to the type that body expects,
 * so each id must be paired with the matching argument type or the cast raises ClassCastException.
 * Ids 0 to 7 come in pairs: one builds a fresh per-context state object (a preview, selection
 * preview, render target or render layer), and the next releases the textures and configs that
 * object holds and clears its fields. Most other ids act on a DrawingEnvironment, closing or
 * activating extensions, swapping the brush selection, editing or committing a fill, or logging
 * grid and fill changes, and those all return UnitValue.INSTANCE.
 */
package app.brush.settings;

import container.AppContainer;

import components.SwitchComponents;

import kotlin.Pair;
import core.TextureSlot;
import core.UnitValue;

import defaults.DefaultValues;

import providers.ProviderSource;

import render.RenderConfig;
import render.RenderLayer;
import render.RenderTarget;

import panels.IntUtils;
import panels.PanelUtil;

import app.function.UnaryFunction;

import app.util2.w_2;

import android.graphics.Rect;
import android.os.Handler;

import androidx.lifecycle.G_2;

import com.google.android.gms.internal.measurement.J1_2;
import com.dalnono.brushtool.model.Brush;

import app.shared.ObjectHolder;

import java.util.List;

import contexts.PropertyContext;

import extensions.ProvidedExtension;

import resets.DrawingResets;

import curves.CurveLookup;

import app.editor.InitTask;
import app.drawing.actions.ExtensionFactory;
import drawing.environment.ConfigStore;
import drawing.environment.DrawingEnvironment;
import app.drawing.ExtensionRegistry;
import app.util3.FillUtils;
import app.ui.actions.ToolActionHandler;
import actions.ActionDispatcher;
import raed.ui.util.UiUtils;
import settings.AppSettings;
import app.tiles.DrawLayerOp;
import memory.TexturePool;
import app.image.GpuTextureImage;
import textures.TextureRef;
import app.image.PixelFormat;
import threading.MainThread;
import threading.ListUpdateTask;
import com.altezo.background.actions.ToggleBackgroundVisibility;
import scopes.ExtensionScope;
import caltazo.CaltaZoKt;
import buffers.BufferHolder;
import preview.PreviewState;
import preview.SelectionPreviewState;
import lookups.ExtensionLookups;
import intrinsics.NullChecks;

import altezo.background.BackgroundExtension;
import altezo.curve.CurveExtension;
import altezo.fill.FillContent;
import altezo.fill.FillContentKt;
import altezo.fill.FillExtension;
import altezo.grid.GridExtension;
import altezo.line.LineExtension;
import altezo.oval.OvalExtension;
import altezo.perspective.PerspectiveExtension;

public final class EnvironmentAction implements UnaryFunction {
    /**
     * Chooses the branch of invoke; ids 0 to 28 have their own cases, and every other value,
     * negative ones included, runs the default grid-size logging branch.
     */
    public final int actionId;

    public EnvironmentAction(int n) { this.actionId = n; }

    @Override
    public final Object invoke(Object p1) {
        // Assigned only in case 9; in every other case it stays null, so case 14 always wraps null
        // in its G_2.
        ProvidedExtension p1_3 = null;
        // Each action id selects one of the bundled function bodies.
        switch (this.actionId) {
            // Builder cases such as this one take the PropertyContext receiver only to null-check
            // it; here the new PreviewState starts from whatever BufferHolder.buffer currently
            // holds.
            case 0: {
                PropertyContext contextProperty = (PropertyContext) p1;
                NullChecks.checkParameter(contextProperty, "$this$contextProperty");
                return new PreviewState(BufferHolder.buffer.get());
            }
            // Each non-null texture is released and its field then set to null, so a second call
            // on the same state finds nulls and releases nothing twice; pending and pendingSource
            // are dropped without any release call.
            case 1: {
                PreviewState previewState = (PreviewState) p1;
                NullChecks.checkParameter(previewState, "it");
                previewState.pending = null;
                TextureRef textureRef2 = previewState.texture;
                if (textureRef2 != null) {
                    textureRef2.release();
                }
                previewState.texture = null;
                previewState.pendingSource = null;
                TextureRef textureRef3 = previewState.overlayTexture;
                if (textureRef3 != null) {
                    textureRef3.release();
                }
                previewState.overlayTexture = null;
                return UnitValue.INSTANCE;
            }
            case 2: {
                PropertyContext contextProperty2 = (PropertyContext) p1;
                NullChecks.checkParameter(contextProperty2, "$this$contextProperty");
                return new SelectionPreviewState();
            }
            case 3: {
                SelectionPreviewState selectionPreviewState = (SelectionPreviewState) p1;
                NullChecks.checkParameter(selectionPreviewState, "it");
                TextureSlot textureSlot = selectionPreviewState.slot;
                if (textureSlot != null) {
                    // The slot keeps its texture in the textureFormat field, cast here to
                    // TextureRef; the slot field is cleared even when the slot or its texture is
                    // null.
                    TextureRef textureRef = (TextureRef) textureSlot.textureFormat;
                    if (textureRef != null) {
                        textureRef.release();
                    }
                }
                selectionPreviewState.slot = null;
                return UnitValue.INSTANCE;
            }
            case 4: {
                PropertyContext contextProperty3 = (PropertyContext) p1;
                NullChecks.checkParameter(contextProperty3, "$this$contextProperty");
                return new RenderTarget();
            }
            case 5: {
                RenderTarget renderTarget = (RenderTarget) p1;
                NullChecks.checkParameter(renderTarget, "it");
                // The config is released before the texture, and both fields end null whether or
                // not they were set.
                RenderConfig renderConfig = renderTarget.config;
                if (renderConfig != null) {
                    renderConfig.release();
                }
                renderTarget.config = null;
                TextureRef textureRef4 = renderTarget.texture;
                if (textureRef4 != null) {
                    textureRef4.release();
                }
                renderTarget.texture = null;
                return UnitValue.INSTANCE;
            }
            case 6: {
                PropertyContext contextProperty4 = (PropertyContext) p1;
                NullChecks.checkParameter(contextProperty4, "$this$contextProperty");
                RenderLayer renderLayer = new RenderLayer();
                // The new layer's defaults field points at the shared DefaultValues.defaults
                // object.
                renderLayer.defaults = DefaultValues.defaults;
                return renderLayer;
            }
            case 7: {
                RenderLayer renderLayer2 = (RenderLayer) p1;
                NullChecks.checkParameter(renderLayer2, "it");
                // Only the config is released and cleared; the layer's defaults reference is left
                // as it is.
                RenderConfig renderConfig2 = renderLayer2.config;
                if (renderConfig2 != null) {
                    renderConfig2.release();
                }
                renderLayer2.config = null;
                return UnitValue.INSTANCE;
            }
            case 8: {
                Brush brush = (Brush) p1;
                // The brush is only null-checked, and the result is always null.
                NullChecks.checkParameter(brush, "<unused var>");
                return null;
            }
            case 9: {
                ProviderSource providerSource = (ProviderSource) p1;
                // instanceof is false for null as well, so a null or non-extension source yields
                // null rather than an exception.
                if (providerSource instanceof ProvidedExtension) {
                    p1_3 = (ProvidedExtension) providerSource;
                }
                return p1_3;
            }
            case 10: {
                DrawingEnvironment executeOnEnvironment = (DrawingEnvironment) p1;
                NullChecks.checkParameter(executeOnEnvironment, "$this$executeOnEnvironment");
                BackgroundExtension findBackgroundExtension = IntUtils.findBackgroundExtension(executeOnEnvironment);
                // When no background extension is found, nothing is closed and the call does
                // nothing.
                if (findBackgroundExtension != null) {
                    findBackgroundExtension.close();
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                DrawingEnvironment executeOnEnvironment2 = (DrawingEnvironment) p1;
                NullChecks.checkParameter(executeOnEnvironment2, "$this$executeOnEnvironment");
                ObjectHolder actionChannel = executeOnEnvironment2.extensions;
                // Activation happens only when the registry reports no extension, so repeated
                // calls do not add a second one; the ExtensionFactory is built with id 8 for this
                // environment.
                if (!ExtensionRegistry.hasExtensionFor(actionChannel)) {
                    actionChannel.activate(new ExtensionFactory(executeOnEnvironment2, 8));
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                DrawingEnvironment executeOnEnvironment3 = (DrawingEnvironment) p1;
                NullChecks.checkParameter(executeOnEnvironment3, "$this$executeOnEnvironment");
                // The visibility change goes through the drawing state's perform rather than
                // touching the background directly.
                executeOnEnvironment3.state.perform(new ToggleBackgroundVisibility());
                return UnitValue.INSTANCE;
            }
            case 13: {
                ExtensionScope extensionVal = (ExtensionScope) p1;
                NullChecks.checkParameter(extensionVal, "$this$extensionVal");
                // Cases 13 to 16 supply initial values for extension-scoped properties: false,
                // null, and two empty strings.
                return new G_2(Boolean.FALSE);
            }
            case 14: {
                ExtensionScope extensionVal2 = (ExtensionScope) p1;
                NullChecks.checkParameter(extensionVal2, "$this$extensionVal");
                return new G_2(p1_3);
            }
            case 15: {
                ExtensionScope extensionVar = (ExtensionScope) p1;
                NullChecks.checkParameter(extensionVar, "$this$extensionVar");
                return "";
            }
            case 16: {
                ExtensionScope extensionVar2 = (ExtensionScope) p1;
                NullChecks.checkParameter(extensionVar2, "$this$extensionVar");
                return "";
            }
            case 17: {
                DrawingEnvironment executeOnEnvironment4 = (DrawingEnvironment) p1;
                NullChecks.checkParameter(executeOnEnvironment4, "$this$executeOnEnvironment");
                AppSettings settings = AppContainer.settings();
                NullChecks.checkNotNull(settings);
                Brush brush = CaltaZoKt.getBrush(executeOnEnvironment4.values);
                ConfigStore extensionRegistry = executeOnEnvironment4.values;
                String lastBrushId;
                // The swap reads the opposite id: with an eraser selected it takes the value
                // behind lastBrushIdDelegate (descriptor 2), otherwise the value behind
                // lastEraserIdDelegate (descriptor 3). The local named lastBrushId holds whichever
                // of the two was read.
                if (brush.getType() == Brush.Type.Eraser) {
                    NullChecks.checkParameter(extensionRegistry, "<this>");
                    lastBrushId = (String) CaltaZoKt.lastBrushIdDelegate.j(extensionRegistry, CaltaZoKt.delegatedProperties[2]);
                } else {
                    NullChecks.checkParameter(extensionRegistry, "<this>");
                    lastBrushId = (String) CaltaZoKt.lastEraserIdDelegate.j(extensionRegistry, CaltaZoKt.delegatedProperties[3]);
                }
                // The chosen id is stored first, and reset runs only after that.
                CaltaZoKt.setSelectedBrushId(extensionRegistry, lastBrushId);
                DrawingResets.reset(executeOnEnvironment4);
                return UnitValue.INSTANCE;
            }
            case 18: {
                DrawingEnvironment executeOnEnvironment5 = (DrawingEnvironment) p1;
                NullChecks.checkParameter(executeOnEnvironment5, "$this$executeOnEnvironment");
                DrawingResets.reset(executeOnEnvironment5);
                return UnitValue.INSTANCE;
            }
            case 19: {
                DrawingEnvironment executeOnEnvironment6 = (DrawingEnvironment) p1;
                NullChecks.checkParameter(executeOnEnvironment6, "$this$executeOnEnvironment");
                ConfigStore extensionRegistry2 = executeOnEnvironment6.values;
                w_2[] propertyDescriptorArr = CaltaZoKt.delegatedProperties;
                NullChecks.checkParameter(extensionRegistry2, "<this>");
                // Stores false under the brushUseFP16 property (descriptor 11) before the
                // environment is passed to J1_2.c0.
                CaltaZoKt.brushUseFP16Delegate.t(extensionRegistry2, propertyDescriptorArr[11], Boolean.FALSE);
                J1_2.c0(executeOnEnvironment6);
                return UnitValue.INSTANCE;
            }
            case 20: {
                DrawingEnvironment executeOnEnvironment7 = (DrawingEnvironment) p1;
                NullChecks.checkParameter(executeOnEnvironment7, "$this$executeOnEnvironment");
                FillExtension fillExtension = com.bumptech.glide.d_2.p0(executeOnEnvironment7);
                // The panel opens only when there is neither a FillExtension nor an existing
                // panel, so a second call while the panel is open does nothing. The panel starts
                // from the drawing background color and is given a ToolActionHandler with id 0.
                if (fillExtension == null) {
                    if (PanelUtil.findPanel(executeOnEnvironment7) == null) {
                        PanelUtil.openPanel(executeOnEnvironment7, executeOnEnvironment7.config.drawing.background.color, new ToolActionHandler(executeOnEnvironment7, 0));
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 21: {
                DrawingEnvironment executeOnEnvironment8 = (DrawingEnvironment) p1;
                NullChecks.checkParameter(executeOnEnvironment8, "$this$executeOnEnvironment");
                FillExtension fillExtension2 = com.bumptech.glide.d_2.p0(executeOnEnvironment8);
                if (fillExtension2 != null) {
                    // Fill content is packed into one long, from which both the type and the node
                    // count are read; Color content is skipped entirely.
                    long contentTypes = fillExtension2.getContent_tYMyPcQ();
                    FillContent.Type type = FillContent.typeOf(contentTypes);
                    if (type != FillContent.Type.Color) {
                        int nodeCount = FillContentKt.getNodesCount(contentTypes);
                        int selectedNodeIdx = fillExtension2.getSelectedNodeIdx();
                        // A node is deleted only for an index inside 0 to count minus one and only
                        // when more than two nodes exist, so at least two always remain. For
                        // example, with 3 nodes and index 1, one node is removed leaving 2; with 2
                        // nodes nothing changes and no refresh happens.
                        if (selectedNodeIdx >= 0 && selectedNodeIdx < nodeCount && FillContentKt.getNodesCount(contentTypes) > 2) {
                            fillExtension2.deleteSelectedNode();
                            FillUtils.refresh(executeOnEnvironment8);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                DrawingEnvironment executeOnEnvironment9 = (DrawingEnvironment) p1;
                NullChecks.checkParameter(executeOnEnvironment9, "$this$executeOnEnvironment");
                FillExtension fillExtension3 = com.bumptech.glide.d_2.p0(executeOnEnvironment9);
                if (fillExtension3 != null) {
                    fillExtension3.logEvent("fill_preserve_alpha_toggle");
                    // The event is logged before the flip; XOR with true inverts the flag, and the
                    // environment is refreshed afterwards.
                    fillExtension3.setPreserveAlpha(true ^ fillExtension3.getPreserveAlpha());
                    FillUtils.refresh(executeOnEnvironment9);
                }
                return UnitValue.INSTANCE;
            }
            case 23: {
                DrawingEnvironment executeOnEnvironment10 = (DrawingEnvironment) p1;
                NullChecks.checkParameter(executeOnEnvironment10, "$this$executeOnEnvironment");
                FillExtension fillExtension4 = com.bumptech.glide.d_2.p0(executeOnEnvironment10);
                if (fillExtension4 != null) {
                    // Only logs the current threshold; no fill state changes here.
                    fillExtension4.logEvent("set_fill_flood", new Pair("threshold", fillExtension4.getThreshold()));
                }
                return UnitValue.INSTANCE;
            }
            case 24: {
                DrawingEnvironment executeOnEnvironment11 = (DrawingEnvironment) p1;
                NullChecks.checkParameter(executeOnEnvironment11, "$this$executeOnEnvironment");
                FillExtension fillExtension5 = com.bumptech.glide.d_2.p0(executeOnEnvironment11);
                if (fillExtension5 != null) {
                    // Layer index and bounds are read before the result is rendered and the
                    // extension closed, and these saved values are what the DrawLayerOp receives.
                    int layerIdx = fillExtension5.getLayerIdx();
                    Rect fillBounds = fillExtension5.getFillBounds();
                    TexturePool textureAllocator = executeOnEnvironment11.config.texturePool;
                    // The target image comes from the environment's texture pool in RGBA8, and it
                    // goes back to the pool through recycleImages only after perform has returned.
                    GpuTextureImage textureRef5 = textureAllocator.obtainImage(PixelFormat.RGBA8);
                    fillExtension5.renderResult(textureRef5);
                    fillExtension5.close();
                    state.DrawingState actionDispatcher = executeOnEnvironment11.state;
                    DrawLayerOp layerPatch = new DrawLayerOp(layerIdx, textureRef5, fillBounds, (kotlin.jvm.functions.Function0) new InitTask(26), false);
                    actionDispatcher.perform(layerPatch);
                    textureAllocator.recycleImages(textureRef5);
                }
                return UnitValue.INSTANCE;
            }
            case 25: {
                // Null-checks the exception and then always throws IllegalStateException instead
                // of returning.
                NullChecks.checkParameter((Exception) p1, "it");
                throw new IllegalStateException("Not initialized");
            }
            case 26: {
                List list = (List) p1;
                // After the null check, the list is posted to the Handler held by
                // MainThread.lazyHandler, so ListUpdateTask runs later on that handler's thread
                // rather than inside invoke.
                NullChecks.checkNotNull(list);
                ((Handler) MainThread.lazyHandler.getValue()).post(new ListUpdateTask(0, list));
                return UnitValue.INSTANCE;
            }
            case 27: {
                DrawingEnvironment executeOnEnvironment12 = (DrawingEnvironment) p1;
                NullChecks.checkParameter(executeOnEnvironment12, "$this$executeOnEnvironment");
                // Each of the five extensions is looked up and closed on its own, so an absent one
                // is skipped without affecting the others.
                PerspectiveExtension findPerspective = com.bumptech.glide.c_2.n0(executeOnEnvironment12);
                if (findPerspective != null) {
                    findPerspective.close();
                }
                GridExtension gridExtension = ExtensionLookups.gridExtension(executeOnEnvironment12);
                if (gridExtension != null) {
                    gridExtension.close();
                }
                LineExtension lineExtension = SwitchComponents.lineExtension(executeOnEnvironment12);
                if (lineExtension != null) {
                    lineExtension.close();
                }
                CurveExtension curveExtension = CurveLookup.curveExtension(executeOnEnvironment12);
                if (curveExtension != null) {
                    curveExtension.close();
                }
                OvalExtension ovalExtension = UiUtils.getOvalExtension(executeOnEnvironment12);
                if (ovalExtension != null) {
                    ovalExtension.close();
                }
                return UnitValue.INSTANCE;
            }
            case 28: {
                DrawingEnvironment executeOnEnvironment13 = (DrawingEnvironment) p1;
                NullChecks.checkParameter(executeOnEnvironment13, "$this$executeOnEnvironment");
                GridExtension gridExtension2 = ExtensionLookups.gridExtension(executeOnEnvironment13);
                if (gridExtension2 != null) {
                    // The lookup is repeated and null-checked to read the color, while the event
                    // is logged on the first instance.
                    GridExtension gridExtension3 = ExtensionLookups.gridExtension(executeOnEnvironment13);
                    NullChecks.checkNotNull(gridExtension3);
                    gridExtension2.logEvent("grid_alpha_change", new Pair("color", gridExtension3.getColor()));
                }
                return UnitValue.INSTANCE;
            }
            default: {
                DrawingEnvironment executeOnEnvironment14 = (DrawingEnvironment) p1;
                NullChecks.checkParameter(executeOnEnvironment14, "$this$executeOnEnvironment");
                // Reached for every id not listed above; when a grid extension exists it logs the
                // grid's pixel size under grid_size_change.
                GridExtension gridExtension4 = ExtensionLookups.gridExtension(executeOnEnvironment14);
                if (gridExtension4 != null) {
                    GridExtension gridExtension5 = ExtensionLookups.gridExtension(executeOnEnvironment14);
                    NullChecks.checkNotNull(gridExtension5);
                    gridExtension4.logEvent("grid_size_change", new Pair("size", gridExtension5.getSizePx()));
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
