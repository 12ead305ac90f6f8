/*
 * Writes a slider value into the selected brush, with the meaning chosen by selector, which also
 * fixes the controller type target must have. Selector 0 scales the value by the preview state's
 * maximum stamp size. Selector 1 sets opacity or flow depending on the type of the selected brush.
 * Selector 2, set by the second constructor, scales by a BrushesController's brush state.
 */
package brush.config;

import app.brush.sliders.StampController;
import app.brushes.BrushesController;
import app.moreoptions.ActivityController;

import com.dalnono.brushtool.model.Brush;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies a slider value to the selected brush.
 */
public final class BrushSizeUpdater implements Function1 {

    public final int selector;
    public final float value;
    /**
     * invoke casts this to a different controller class for each selector; a mismatch throws
     * ClassCastException when invoked, not when constructed.
     */
    public final ActivityController target;

    public BrushSizeUpdater(ActivityController target, float value, int selector) {
        this.selector = selector;
        this.target = target;
        this.value = value;
    }

    /**
     * Always sets selector 2, so the default branch always receives a BrushesController.
     */
    public BrushSizeUpdater(float value, BrushesController target) {
        this.selector = 2;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke(Object brush) {
        switch (selector) {
            case 0: {
                BrushConfigControllerBase controller = (BrushConfigControllerBase) target;
                Brush brushObj = (Brush) brush;
                Intrinsics.checkNotNullParameter(brushObj, "$this$updateSelectedBrush");
                int maxSize = controller.activity.getDrawingState().brushPreviewState.maxStampSize();
                // The slider fraction times the maximum gives the raw size, for example 0.5 × 120
                // = 60; that product goes through X9.b_2.h0 before it becomes the stamp size.
                brushObj.getStamp().setSize(X9.b_2.h0(value * maxSize));
                return Unit.INSTANCE;
            }
            case 1: {
                StampController controller = (StampController) target;
                Brush brushObj = (Brush) brush;
                Intrinsics.checkNotNullParameter(brushObj, "$this$updateSelectedBrush");
                // The type comes from the preview state's selected brush, not from the brush
                // argument being updated.
                Brush.Type brushType = controller.activity.getDrawingState().brushPreviewState.selectedBrush.getType();
                Brush.Type normalType = Brush.Type.Normal;
                // For Normal brushes this slider controls stroke opacity; for every other type it
                // controls stamp flow.
                if (brushType == normalType) {
                    brushObj.getStroke().setOpacity(value);
                } else {
                    brushObj.getStamp().setFlow(value);
                }
                return Unit.INSTANCE;
            }
            default: {
                BrushesController controller = (BrushesController) target;
                Brush brushObj = (Brush) brush;
                Intrinsics.checkNotNullParameter(brushObj, "$this$updateSelectedBrush");
                Brush.Stamp stamp = brushObj.getStamp();
                // The maximum is read from the controller's own brush state rather than through
                // the activity, as case 0 does.
                float maxSize = controller.getBrushState().maxStampSize();
                stamp.setSize(X9.b_2.h0(value * maxSize));
                return Unit.INSTANCE;
            }
        }
    }
}
