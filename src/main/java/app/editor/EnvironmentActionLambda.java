/*
 * A one-argument action applied to a drawing environment, or in one branch a brush. $action picks
 * the operation and $value is the integer it applies. The operations set symmetry segment counts,
 * an opaque color, stamp size, the brush slot, fill threshold and color, perspective stage, layer
 * transformation, and insertion of a new layer. Branches that change symmetry or perspective
 * request a render afterwards, and the fill branches call FillUtils.refresh.
 */
package app.editor;

import app.galderio.LayerTransformationKt;
import app.layer.ClickContent;
import app.layer.DragContent;

import caltazo.CaltaZoKt;

import app.drawing.ExtensionRegistry;

import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.play_billing.p0_2;
import com.dalnono.brushtool.model.Brush;

import com.dalnono.layers_editor.actions.AddDrawingLayer;

import perspective.PerspectiveSettings;

import state.DrawingState;

import drawing.Drawing;

import drawing.environment.BaseEnvironment;
import drawing.environment.DrawingEnvironment;
import drawing.environment.DrawingEnvironmentKt;
import drawing.environment.ConfigStore;

import errors.NoBranchMatchedException;


import app.util3.FillUtils;

import functions.Function1;

import internal.Intrinsics;

import java.util.ArrayList;

import lang.Unit;


import drawing.StudioLayer;
import drawing.Layer;
import drawing.BitmapLayer;
import drawing.ResourceLayer;

import perspectivemodel.PerspectiveStage;
import points.PerspectiveHolder;

import altezo.fill.FillContent;
import altezo.fill.FillContentKt;
import altezo.fill.FillExtension;
import altezo.symmetry.SymmetryExtension;

import kotlin.reflect.KProperty;

import perspective.PerspectiveSync;

import app.brushes2.BrushSlots;

import helpers.MathUtils;

public final class EnvironmentActionLambda implements Function1 {
    /**
     * Operation selector. Values 0 to 8 have their own cases, and any other value runs the
     * add-layer branch.
     */
    public final int $action;
    public final int $value;

    /**
     * The value comes first and the action second, the reverse of the field order.
     */
    public EnvironmentActionLambda(int value, int action) {
        this.$action = action;
        this.$value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$action) {
            case 0:
                BaseEnvironment executeOnEnvironment = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment, "$this$executeOnEnvironment");
                // When no symmetry extension is present the count is not stored, but the editor is
                // still synced and a render is requested.
                SymmetryExtension extension = MathUtils.findSymmetryExtension(executeOnEnvironment);
                if (extension != null) {
                    extension.setNonRotationalSegmentsCount(this.$value);
                }
                // Syncing after the change keeps the editor's tool-state holders in step with the
                // new count before the redraw.
                EditorStateSync.syncState(executeOnEnvironment);
                ((DrawingEnvironment) executeOnEnvironment).renderer.requestRender();
                return Unit.INSTANCE;
            case 1:
                BaseEnvironment executeOnEnvironment2 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment2, "$this$executeOnEnvironment");
                SymmetryExtension extension2 = MathUtils.findSymmetryExtension(executeOnEnvironment2);
                if (extension2 != null) {
                    // Same steps as branch 0, applied to the rotational segment count.
                    extension2.setRotationalSegmentsCount(this.$value);
                }
                EditorStateSync.syncState(executeOnEnvironment2);
                ((DrawingEnvironment) executeOnEnvironment2).renderer.requestRender();
                return Unit.INSTANCE;
            case 2:
                BaseEnvironment executeOnEnvironment3 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment3, "$this$executeOnEnvironment");
                ConfigStore colorValues = executeOnEnvironment3.values;
                KProperty[] colorProperties = DrawingEnvironmentKt.delegatedProperties;
                Intrinsics.checkNotNullParameter(colorValues, "<this>");
                // Stores the value as a fully opaque color.
                DrawingEnvironmentKt.colorProperty.t(colorValues, DrawingEnvironmentKt.delegatedProperties[0], 0xff000000 | this.$value);
                return Unit.INSTANCE;
            case 3:
                Brush updateSelectedBrush = (Brush) obj;
                Intrinsics.checkNotNullParameter(updateSelectedBrush, "$this$updateSelectedBrush");
                // Sets the stamp size of the brush received as the receiver.
                updateSelectedBrush.getStamp().setSize(this.$value);
                return Unit.INSTANCE;
            case 4:
                BaseEnvironment executeOnEnvironment4 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment4, "$this$executeOnEnvironment");
                ConfigStore bucketValues = executeOnEnvironment4.values;
                KProperty[] propertyRefs = CaltaZoKt.delegatedProperties;
                Intrinsics.checkNotNullParameter(bucketValues, "<this>");
                q0_2 slotProperty = CaltaZoKt.selectedBrushSlotIdxDelegate;
                KProperty[] bucketProperties = CaltaZoKt.delegatedProperties;
                // The slot index is stored before it is validated, so a value outside 1 to 3
                // throws IllegalStateException after the slot has already been written.
                slotProperty.t(bucketValues, bucketProperties[4], this.$value);
                String fillColor;
                if (this.$value != 1) {
                    if (this.$value != 2) {
                        if (this.$value != 3) {
                            throw new IllegalStateException();
                        }
                        fillColor = (String) CaltaZoKt.brush3IdDelegate.j(bucketValues, bucketProperties[7]);
                    } else {
                        fillColor = (String) CaltaZoKt.brush2IdDelegate.j(bucketValues, bucketProperties[6]);
                    }
                } else {
                    fillColor = (String) CaltaZoKt.brush1IdDelegate.j(bucketValues, bucketProperties[5]);
                }
                // Slots 1, 2 and 3 read the brush ids at delegated properties 5, 6 and 7. The
                // chosen id becomes the selected brush, and then the slot is applied to the
                // environment.
                CaltaZoKt.setSelectedBrushId(bucketValues, fillColor);
                BrushSlots.applySelectedBrush(executeOnEnvironment4);
                return Unit.INSTANCE;
            case 5:
                BaseEnvironment executeOnEnvironment5 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment5, "$this$executeOnEnvironment");
                FillExtension fillExtension = p0_2.I(executeOnEnvironment5);
                if (fillExtension != null) {
                    // Clamps the threshold to 0..255, so 300 becomes 255 and -5 becomes 0. Without
                    // a fill extension nothing changes and no refresh happens.
                    fillExtension.setThreshold(MathUtils.clamp(this.$value, 0, 255));
                    FillUtils.refresh(executeOnEnvironment5);
                }
                return Unit.INSTANCE;
            case 6:
                BaseEnvironment executeOnEnvironment6 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment6, "$this$executeOnEnvironment");
                FillExtension fillExtension2 = p0_2.I(executeOnEnvironment6);
                if (fillExtension2 != null) {
                    // Color content is replaced as a whole. Other content changes only the
                    // selected node, and only when its index is within the node count.
                    if (FillContent.typeOf(fillExtension2.getContent_tYMyPcQ()) == FillContent.Type.Color) {
                        fillExtension2.setContent_CvOJPUk(FillContentKt.withColor(this.$value, fillExtension2.getContent_tYMyPcQ()));
                    } else {
                        int selectedNodeIdx = fillExtension2.getSelectedNodeIdx();
                        if (selectedNodeIdx >= 0 && selectedNodeIdx < FillContentKt.getNodesCount(fillExtension2.getContent_tYMyPcQ())) {
                            fillExtension2.setContent_CvOJPUk(FillContentKt.withNodeColor(selectedNodeIdx, fillExtension2.getContent_tYMyPcQ(), this.$value));
                        }
                    }
                    // The refresh runs whenever a fill extension exists, even when the node index
                    // was out of range and nothing changed.
                    FillUtils.refresh(executeOnEnvironment6);
                }
                return Unit.INSTANCE;
            case 7:
                BaseEnvironment executeOnEnvironment7 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment7, "$this$executeOnEnvironment");
                int count = this.$value;
                ConfigStore values = executeOnEnvironment7.values;
                // Only counts 1, 2 and 3 are accepted, and any other count throws
                // IllegalArgumentException.
                if (1 > count || count >= 4) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                PerspectiveHolder config = PerspectiveSettings.getPoints(values);
                // Maps 1, 2 and 3 to stages One, Two and Three.
                PerspectiveStage level = count != 1 ? count != 2 ? count != 3 ? null : PerspectiveStage.Three : PerspectiveStage.Two : PerspectiveStage.One;
                if (level != null) {
                    // The level is assigned before PerspectiveSync.sync, which reads it from the
                    // values.
                    config.setStage(level);
                    PerspectiveSync.sync(values);
                    ((DrawingEnvironment) executeOnEnvironment7).renderer.requestRender();
                    return Unit.INSTANCE;
                }
                throw new RuntimeException();
            case 8:
                BaseEnvironment executeOnEnvironment8 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment8, "$this$executeOnEnvironment");
                // Starts a transformation of the layer at index $value only when ExtensionRegistry
                // reports no matching extension. Otherwise the call does nothing.
                if (!ExtensionRegistry.hasExtensionFor(executeOnEnvironment8.extensions)) {
                    // Reads the layer from an ArrayList, so an index outside the layer list throws
                    // IndexOutOfBoundsException.
                    Layer layer = (Layer) executeOnEnvironment8.config.drawing.layers.get(this.$value);
                    // Bitmap layers get ClickContent and resource layers get DragContent. Studio
                    // layers throw IllegalStateException, and any other layer type throws
                    // NoBranchMatchedException.
                    if (layer instanceof BitmapLayer) {
                        LayerTransformationKt.initLayerTransformation(executeOnEnvironment8, new ClickContent(this.$value));
                    } else if (layer instanceof ResourceLayer) {
                        LayerTransformationKt.initLayerTransformation(executeOnEnvironment8, new DragContent(this.$value));
                    } else if (layer instanceof StudioLayer) {
                        throw new IllegalStateException("Not yet implemented");
                    } else {
                        throw new NoBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
            default:
                BaseEnvironment executeOnEnvironment9 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment9, "$this$executeOnEnvironment");
                Drawing document = executeOnEnvironment9.config.drawing;
                // A layer is added only when $value equals the current layer count; any other
                // value leaves the drawing unchanged.
                if (this.$value == document.layers.size()) {
                    DrawingState dispatcher = executeOnEnvironment9.state;
                    ArrayList arrayList = document.layers;
                    int selectedIndex = DrawingEnvironmentKt.indexOfSelectedLayer(executeOnEnvironment9);
                    int index;
                    // The new layer goes directly above the selected one, or at the end when no
                    // valid layer is selected. With 5 layers and selection 2 the index is 3, and
                    // with selection -1 it is 5.
                    if (selectedIndex >= 0 && selectedIndex < arrayList.size()) {
                        index = selectedIndex + 1;
                    } else {
                        index = arrayList.size();
                    }
                    dispatcher.dispatch(new AddDrawingLayer(index, null));
                }
                return Unit.INSTANCE;
        }
    }
}
