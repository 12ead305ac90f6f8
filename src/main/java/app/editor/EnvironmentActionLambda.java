package app.editor;

import actions.ActionRunner;

import bucket.BucketSettings;

import checks.ExtensionChecks;

import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.play_billing.p0_2;
import com.dalnono.brushtool.model.Brush;

import commands.AddLayerAction;

import configs.ConfigAccess;

import dispatch.ActionDispatcher;

import document.Document;

import drawing.environment.BaseEnvironment;
import drawing.environment.DrawingEnvironment;
import environment.EnvironmentProperties;
import environment.EnvironmentValues;

import errors.NoBranchMatchedException;

import fillcontent.FillContentTypes;

import app.util3.FillUtils;

import functions.Function1;

import internal.Intrinsics;

import java.util.ArrayList;

import lang.Unit;

import layeractions.RasterLayerAction;
import layeractions.ResourceLayerAction;

import layers.GroupLayer;
import drawing.Layer;
import layers.RasterLayer;
import drawing.ResourceLayer;

import levels.Level;
import levels.LevelConfig;

import altezo.fill.FillContent$Type;
import altezo.fill.FillContentKt;
import altezo.fill.FillExtension;
import altezo.symmetry.SymmetryExtension;

import reflect.PropertyRef;

import sync.LevelSync;

import tooling.ToolSync;

import util.MathUtils;

/**
 * One function object that applies a single int, $value, to the receiver. $action picks the
 * operation: symmetry segment counts, color, brush size, bucket slot, fill threshold, fill color,
 * level, layer action, or adding a layer.
 */
public final class EnvironmentActionLambda implements Function1 {
    public final int $action;
    public final int $value;

    /**
     * The value comes first and the action second, which is the reverse of the field order.
     * Callers must pass them in this order.
     */
    public EnvironmentActionLambda(int value, int action) {
        this.$action = action;
        this.$value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every action outside 0 to 8 falls to the default branch, which adds a layer.
        switch (this.$action) {
            case 0:
                BaseEnvironment executeOnEnvironment = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment, "$this$executeOnEnvironment");
                SymmetryExtension extension = MathUtils.getSymmetryExtension(executeOnEnvironment);
                // With no symmetry extension the count is dropped. State is still synced and a
                // render is still requested.
                if (extension != null) {
                    extension.setNonRotationalSegmentsCount(this.$value);
                }
                // Sync runs before the render request so the editor holders already show the new
                // counts.
                EditorStateSync.syncState(executeOnEnvironment);
                ((DrawingEnvironment) executeOnEnvironment).renderer.requestRender();
                return Unit.INSTANCE;
            case 1:
                BaseEnvironment executeOnEnvironment2 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment2, "$this$executeOnEnvironment");
                SymmetryExtension extension2 = MathUtils.getSymmetryExtension(executeOnEnvironment2);
                if (extension2 != null) {
                    extension2.setRotationalSegmentsCount(this.$value);
                }
                EditorStateSync.syncState(executeOnEnvironment2);
                ((DrawingEnvironment) executeOnEnvironment2).renderer.requestRender();
                return Unit.INSTANCE;
            case 2:
                BaseEnvironment executeOnEnvironment3 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment3, "$this$executeOnEnvironment");
                EnvironmentValues colorValues = executeOnEnvironment3.values;
                PropertyRef[] colorProperties = EnvironmentProperties.properties;
                Intrinsics.checkNotNullParameter(colorValues, "<this>");
                // Stores the value as a fully opaque color.
                EnvironmentProperties.color.t(colorValues, EnvironmentProperties.properties[0], 0xff000000 | this.$value);
                return Unit.INSTANCE;
            case 3:
                Brush updateSelectedBrush = (Brush) obj;
                Intrinsics.checkNotNullParameter(updateSelectedBrush, "$this$updateSelectedBrush");
                updateSelectedBrush.getStamp().setSize(this.$value);
                return Unit.INSTANCE;
            case 4:
                BaseEnvironment executeOnEnvironment4 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment4, "$this$executeOnEnvironment");
                EnvironmentValues bucketValues = executeOnEnvironment4.values;
                PropertyRef[] propertyRefs = BucketSettings.properties;
                Intrinsics.checkNotNullParameter(bucketValues, "<this>");
                q0_2 slotProperty = BucketSettings.selectedSlot;
                PropertyRef[] bucketProperties = BucketSettings.properties;
                // The slot is stored before it is checked. A value other than 1, 2 or 3 is written
                // first and only then throws IllegalStateException.
                slotProperty.t(bucketValues, bucketProperties[4], this.$value);
                String fillColor;
                // Slot 1 reads the first fill color (property 5), slot 2 the second (6) and slot 3
                // the third (7).
                if (this.$value != 1) {
                    if (this.$value != 2) {
                        if (this.$value != 3) {
                            throw new IllegalStateException();
                        }
                        fillColor = (String) BucketSettings.thirdFillColor.j(bucketValues, bucketProperties[7]);
                    } else {
                        fillColor = (String) BucketSettings.secondFillColor.j(bucketValues, bucketProperties[6]);
                    }
                } else {
                    fillColor = (String) BucketSettings.firstFillColor.j(bucketValues, bucketProperties[5]);
                }
                BucketSettings.setSelectedFillColor(bucketValues, fillColor);
                // Tool sync runs only after the selected fill color is set, so it sees the new
                // slot and color together.
                ToolSync.update(executeOnEnvironment4);
                return Unit.INSTANCE;
            case 5:
                BaseEnvironment executeOnEnvironment5 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment5, "$this$executeOnEnvironment");
                FillExtension fillExtension = p0_2.I(executeOnEnvironment5);
                if (fillExtension != null) {
                    // The threshold is kept within 0 to 255, so 300 becomes 255 and -5 becomes 0.
                    // Without a fill extension nothing is set or refreshed.
                    fillExtension.setThreshold(MathUtils.clamp(this.$value, 0, 255));
                    FillUtils.refresh(executeOnEnvironment5);
                }
                return Unit.INSTANCE;
            case 6:
                BaseEnvironment executeOnEnvironment6 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment6, "$this$executeOnEnvironment");
                FillExtension fillExtension2 = p0_2.I(executeOnEnvironment6);
                if (fillExtension2 != null) {
                    // Color content has its single color replaced. Any other content type changes
                    // only the color of the selected node.
                    if (FillContentTypes.typeOf(fillExtension2.getContent_tYMyPcQ()) == FillContent$Type.Color) {
                        fillExtension2.setContent_CvOJPUk(FillContentKt.withColor(this.$value, fillExtension2.getContent_tYMyPcQ()));
                    } else {
                        // An index outside 0 to nodeCount - 1 leaves the content unchanged, but
                        // the refresh below still runs.
                        int selectedNodeIdx = fillExtension2.getSelectedNodeIdx();
                        if (selectedNodeIdx >= 0 && selectedNodeIdx < FillContentKt.nodeCount(fillExtension2.getContent_tYMyPcQ())) {
                            fillExtension2.setContent_CvOJPUk(FillContentKt.withNodeColor(selectedNodeIdx, fillExtension2.getContent_tYMyPcQ(), this.$value));
                        }
                    }
                    FillUtils.refresh(executeOnEnvironment6);
                }
                return Unit.INSTANCE;
            case 7:
                BaseEnvironment executeOnEnvironment7 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment7, "$this$executeOnEnvironment");
                int count = this.$value;
                EnvironmentValues values = executeOnEnvironment7.values;
                // Only 1, 2 and 3 are accepted. Anything else throws before the config is read.
                if (1 > count || count >= 4) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                LevelConfig config = ConfigAccess.config(values);
                Level.Companion.getClass();
                // This maps 1, 2 and 3 to Level.One, Two and Three. After the check above, level
                // is never null here.
                Level level = count != 1 ? count != 2 ? count != 3 ? null : Level.Three : Level.Two : Level.One;
                if (level != null) {
                    // The level is assigned before LevelSync.apply, which reads it from the
                    // values.
                    config.level = level;
                    LevelSync.apply(values);
                    ((DrawingEnvironment) executeOnEnvironment7).renderer.requestRender();
                    return Unit.INSTANCE;
                }
                throw new RuntimeException();
            case 8:
                BaseEnvironment executeOnEnvironment8 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment8, "$this$executeOnEnvironment");
                // While any extension is active this does nothing. Otherwise $value is used
                // directly as a list index, so an out-of-range value throws
                // IndexOutOfBoundsException.
                if (!ExtensionChecks.hasActiveExtension(executeOnEnvironment8.extensions)) {
                    Layer layer = (Layer) executeOnEnvironment8.document.content.layers.get(this.$value);
                    // Raster and resource layers each get their own action. Group layers throw
                    // IllegalStateException, and any other layer type throws
                    // NoBranchMatchedException.
                    if (layer instanceof RasterLayer) {
                        ActionRunner.run(executeOnEnvironment8, new RasterLayerAction(this.$value));
                    } else if (layer instanceof ResourceLayer) {
                        ActionRunner.run(executeOnEnvironment8, new ResourceLayerAction(this.$value));
                    } else if (layer instanceof GroupLayer) {
                        throw new IllegalStateException("Not yet implemented");
                    } else {
                        throw new NoBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
            default:
                BaseEnvironment executeOnEnvironment9 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment9, "$this$executeOnEnvironment");
                Document document = executeOnEnvironment9.document;
                // A layer is added only when $value equals the current layer count. Every other
                // value is a no-op.
                if (this.$value == document.content.layers.size()) {
                    ActionDispatcher dispatcher = executeOnEnvironment9.dispatcher;
                    ArrayList arrayList = document.content.layers;
                    int selectedIndex = EnvironmentProperties.selectedLayerIndex(executeOnEnvironment9);
                    int index;
                    // The new layer goes right after the selected index, or at the end when
                    // nothing valid is selected. For example, with 4 layers, selection 1 gives
                    // index 2 and selection -1 gives index 4.
                    if (selectedIndex >= 0 && selectedIndex < arrayList.size()) {
                        index = selectedIndex + 1;
                    } else {
                        index = arrayList.size();
                    }
                    dispatcher.dispatch(new AddLayerAction(index, null));
                }
                return Unit.INSTANCE;
        }
    }
}
