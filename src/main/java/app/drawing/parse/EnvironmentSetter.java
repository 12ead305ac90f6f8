/*
 * A UnaryFunction that applies one integer to the drawing state; the operation fixed at
 * construction decides what the integer means and what the argument is. Operation 1 takes a Brush
 * and sets its stamp size. Every other operation takes a DrawingEnvironment and changes a config
 * value, the fill or symmetry extension, the perspective point count, or the layers. Branches that
 * change rendered state finish by re-applying the fill or config and, where needed, invalidating
 * the canvas view. Every branch that does not throw returns the unit value.
 */
package app.drawing.parse;

import actionrunner.ActionRunner;

import actions.ActionDispatcher;

import app.brush.settings.BrushConfig;

import app.drawing.DrawingBridge;

import app.drawing.environment.DrawingEnvironment;
import app.drawing.environment.ExtensionRegistry;
import app.drawing.environment.LayerSelection;
import app.drawing.environment.RenderDrawingEnvironment;

import app.fill.FillUtilsKt;

import app.function.UnaryFunction;

import base.UnitValue;

import brushstate.BrushUpdates;

import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.q0_2;
import com.dalnono.brushtool.model.Brush;

import document.DrawingSet;

import failures.EglException;

import fillcontent.FillContentTypes;

import java.util.ArrayList;

import layeractions.DrawingLayerAction;
import layeractions.ImageLayerAction;

import layercreation.AddLayerAction;

import layers.DrawingLayer;
import layers.ImageLayer;
import layers.Layer;
import layers.TextLayer;

import perspective.PerspectiveProperties;

import perspectiveguide.PerspectiveGuide;
import perspectiveguide.VanishingPointCount;

import perspectivesync.PerspectiveIds;

import altezo.fill.FillContent$Type;
import altezo.fill.FillContentKt;
import altezo.fill.FillExtension;
import altezo.symmetry.SymmetryExtension;

import reflection.PropertyDescriptor;
import reflection.StringResources;

import runtime.NullChecks;

public final class EnvironmentSetter implements UnaryFunction {
    public final int operation;
    public final int value;

    /**
     * Parameters arrive as value then operation, the reverse of the field order; swapping them at
     * a call site silently runs the wrong operation.
     */
    public EnvironmentSetter(int value, int operation) {
        this.operation = operation;
        this.value = value;
    }

    @Override
    public final Object invoke(Object it) {
        int operation = this.operation;
        UnitValue unit = UnitValue.INSTANCE;
        int value = this.value;
        switch (operation) {
            case 0: {
                DrawingEnvironment $this$executeOnEnvironment = (DrawingEnvironment) it;
                NullChecks.checkParameter($this$executeOnEnvironment, "$this$executeOnEnvironment");
                ExtensionRegistry extensionRegistry = $this$executeOnEnvironment.config;
                NullChecks.checkParameter(extensionRegistry, "<this>");
                q0_2 colorSetting = LayerSelection.colorProperty;
                PropertyDescriptor property = LayerSelection.properties[0];
                // The int cast of 4278190080L is 0xFF000000, so the top 8 bits are always set: a
                // value of 0x336699 is stored as 0xFF336699.
                colorSetting.t(extensionRegistry, property, ((int) 4278190080L) | value);
                return unit;
            }
            case 1: {
                Brush brush = (Brush) it;
                NullChecks.checkParameter(brush, "$this$updateSelectedBrush");
                // Here the argument is the brush being updated, not an environment.
                brush.getStamp().setSize(value);
                return unit;
            }
            case 2: {
                DrawingEnvironment $this$executeOnEnvironment = (DrawingEnvironment) it;
                NullChecks.checkParameter($this$executeOnEnvironment, "$this$executeOnEnvironment");
                ExtensionRegistry registry = $this$executeOnEnvironment.config;
                NullChecks.checkParameter(registry, "<this>");
                q0_2 slotSetting = BrushConfig.selectedBrushSlotIdxProperty;
                PropertyDescriptor[] properties = BrushConfig.configProperties;
                // The slot index goes to descriptor 4 first. Only slots 1, 2 and 3 are accepted
                // below, each reading its brush id from descriptor 5, 6 or 7; any other slot
                // throws IllegalStateException after the slot index has already been written.
                slotSetting.t(registry, properties[4], value);
                String brushId;
                switch (value) {
                    case 1:
                        brushId = (String) BrushConfig.brush1IdProperty.n(registry, properties[5]);
                        break;
                    case 2:
                        brushId = (String) BrushConfig.brush2IdProperty.n(registry, properties[6]);
                        break;
                    case 3:
                        brushId = (String) BrushConfig.brush3IdProperty.n(registry, properties[7]);
                        break;
                    default:
                        throw new IllegalStateException();
                }
                BrushConfig.setSelectedBrushId(registry, brushId);
                BrushUpdates.applySelectedBrush($this$executeOnEnvironment);
                return unit;
            }
            case 3: {
                DrawingEnvironment $this$executeOnEnvironment = (DrawingEnvironment) it;
                NullChecks.checkParameter($this$executeOnEnvironment, "$this$executeOnEnvironment");
                FillExtension fillExtension = com.bumptech.glide.d_2.p0($this$executeOnEnvironment);
                // With no fill extension found, the value is dropped. Otherwise the threshold is
                // set from d2_2.s with the bounds 0 and 255, and the fill is re-applied.
                if (fillExtension != null) {
                    fillExtension.setThreshold(d2_2.s(value, 0, 255));
                    FillUtilsKt.applyFillExtension($this$executeOnEnvironment);
                }
                return unit;
            }
            case 4: {
                DrawingEnvironment $this$executeOnEnvironment = (DrawingEnvironment) it;
                NullChecks.checkParameter($this$executeOnEnvironment, "$this$executeOnEnvironment");
                FillExtension fillExtension = com.bumptech.glide.d_2.p0($this$executeOnEnvironment);
                if (fillExtension != null) {
                    Object obj = fillExtension.getContent_tYMyPcQ();
                    boolean isColor = FillContentTypes.typeOf(obj) == FillContent$Type.Color;
                    // Content of the Color type takes the value as its color directly. Any other
                    // content only has the color of its selected node changed.
                    if (isColor) {
                        fillExtension.setContent_CvOJPUk(FillContentKt.withColor(value, fillExtension.getContent_tYMyPcQ()));
                    } else {
                        int selectedNodeIdx = fillExtension.getSelectedNodeIdx();
                        // The node index must lie in [0, nodeCount). A negative index such as -1,
                        // or one at or past the end, leaves the content unchanged.
                        if (selectedNodeIdx >= 0
                                && selectedNodeIdx < FillContentKt.nodeCount(fillExtension.getContent_tYMyPcQ())) {
                            fillExtension.setContent_CvOJPUk(FillContentKt.withNodeColor(selectedNodeIdx, fillExtension.getContent_tYMyPcQ(), value));
                        }
                    }
                    // The fill is re-applied whether or not the content changed.
                    FillUtilsKt.applyFillExtension($this$executeOnEnvironment);
                }
                return unit;
            }
            case 5: {
                DrawingEnvironment $this$executeOnEnvironment = (DrawingEnvironment) it;
                NullChecks.checkParameter($this$executeOnEnvironment, "$this$executeOnEnvironment");
                ExtensionRegistry registry = $this$executeOnEnvironment.config;
                // Only 1, 2 and 3 are accepted; 0 or 4 throws IllegalArgumentException with
                // "Failed requirement." before any change.
                if (1 <= value && value < 4) {
                    PerspectiveGuide viewSettings = PerspectiveProperties.getPerspectivePoints(registry);
                    VanishingPointCount newNumPoints;
                    switch (value) {
                        case 1:
                            newNumPoints = VanishingPointCount.One;
                            break;
                        case 2:
                            newNumPoints = VanishingPointCount.Two;
                            break;
                        case 3:
                            newNumPoints = VanishingPointCount.Three;
                            break;
                        // Unreachable, because the range check above already limits value to 1 to
                        // 3.
                        default:
                            throw new RuntimeException();
                    }
                    viewSettings.pointCount = newNumPoints;
                    // The new point count is written into the guide first. PerspectiveIds.refresh
                    // then runs on the registry, and the view is invalidated so it redraws.
                    PerspectiveIds.refresh(registry);
                    ((RenderDrawingEnvironment) $this$executeOnEnvironment).canvasView.invalidate();
                    return unit;
                }
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            case 6: {
                DrawingEnvironment $this$executeOnEnvironment = (DrawingEnvironment) it;
                NullChecks.checkParameter($this$executeOnEnvironment, "$this$executeOnEnvironment");
                // Layer actions run only when none of the extensions listed by ExtensionSupport is
                // active; otherwise the call does nothing.
                if (!ExtensionSupport.containsSupportedExtension($this$executeOnEnvironment.extensions)) {
                    // value is a layer index, and get throws IndexOutOfBoundsException when it is
                    // negative or not below the layer count.
                    Layer selectedLayer = (Layer) $this$executeOnEnvironment.drawing.content.layers.get(value);
                    if (selectedLayer instanceof DrawingLayer) {
                        ActionRunner.run($this$executeOnEnvironment, new DrawingLayerAction(value));
                    } else if (selectedLayer instanceof ImageLayer) {
                        ActionRunner.run($this$executeOnEnvironment, new ImageLayerAction(value));
                    } else if (selectedLayer instanceof TextLayer) {
                        throw new IllegalStateException("Not yet implemented");
                    } else {
                        throw new EglException();
                    }
                }
                return unit;
            }
            case 7: {
                DrawingEnvironment $this$executeOnEnvironment = (DrawingEnvironment) it;
                NullChecks.checkParameter($this$executeOnEnvironment, "$this$executeOnEnvironment");
                DrawingSet drawingSet = $this$executeOnEnvironment.drawing;
                // A layer is added only when value equals the current layer count; any other value
                // leaves the layers untouched.
                if (value == drawingSet.content.layers.size()) {
                    ActionDispatcher actionDispatcher = $this$executeOnEnvironment.actions;
                    ArrayList layers = drawingSet.content.layers;
                    int selectedIdx = LayerSelection.getSelectedLayerIndex($this$executeOnEnvironment);
                    // Inserts right after the selected layer when the selection is a valid index,
                    // else at the end. With 4 layers and selection 1 the new layer goes to index
                    // 2; with selection -1 or 7 it goes to index 4.
                    int insertionIdx = selectedIdx >= 0 && selectedIdx < layers.size() ? selectedIdx + 1 : layers.size();
                    actionDispatcher.perform(new AddLayerAction(insertionIdx, null));
                }
                return unit;
            }
            case 8: {
                DrawingEnvironment $this$executeOnEnvironment = (DrawingEnvironment) it;
                NullChecks.checkParameter($this$executeOnEnvironment, "$this$executeOnEnvironment");
                SymmetryExtension symmetryExtension = StringResources.getSymmetryExtension($this$executeOnEnvironment);
                if (symmetryExtension != null) {
                    // The count changes only when a symmetry extension exists, but config is
                    // re-applied and the canvas invalidated either way.
                    symmetryExtension.setNonRotationalSegmentsCount(value);
                }
                DrawingBridge.applyConfig($this$executeOnEnvironment);
                RenderDrawingEnvironment renderEnvironment = (RenderDrawingEnvironment) $this$executeOnEnvironment;
                renderEnvironment.canvasView.invalidate();
                return unit;
            }
            // Every operation other than 0 to 8 lands here and sets the rotational segment count
            // instead.
            default: {
                DrawingEnvironment $this$executeOnEnvironment = (DrawingEnvironment) it;
                NullChecks.checkParameter($this$executeOnEnvironment, "$this$executeOnEnvironment");
                SymmetryExtension symmetryExtension = StringResources.getSymmetryExtension($this$executeOnEnvironment);
                if (symmetryExtension != null) {
                    symmetryExtension.setRotationalSegmentsCount(value);
                }
                DrawingBridge.applyConfig($this$executeOnEnvironment);
                RenderDrawingEnvironment renderEnvironment = (RenderDrawingEnvironment) $this$executeOnEnvironment;
                renderEnvironment.canvasView.invalidate();
                return unit;
            }
        }
    }
}
