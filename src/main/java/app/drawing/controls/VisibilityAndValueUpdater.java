/*
 * Lifecycle Observer that routes each new value to a target chosen by kind. Kinds 0, 1, 11 and the
 * default show a binding's root view for true and hide it with View.GONE for false. The other
 * kinds forward the value, run a refresh, or push brush stamp size and opacity into views. target
 * is cast to the type its kind expects, so a mismatched pair fails with ClassCastException on the
 * first change.
 */
package app.drawing.controls;

import app.actions.ActivityAction;
import app.brush.sliders.CompactSliderController;
import app.brush.sliders.ExpandedSliderController;
import app.brush.sliders.StampController;
import app.drawing.events.DrawingPageActivity;
import app.dispatch.DispatchHolder;

import app.sessions.coroutines.MutableState;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.google.android.material.slider.Slider;
import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity;
import com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity;
import com.dalnono.lantalio.drawing.views.VerticalSlider;

import app.util.InputConnectionHolder;

import app.bindings.FrameBinding;
import app.bindings.TextEditingBinding;

import qb.s_2;
import qb.t_2;

import math.MathUtils;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityAndValueUpdater implements Observer {
    public final int kind;
    /**
     * Its type depends on kind, and it is held as Object so one class serves every case.
     */
    public final Object target;

    public VisibilityAndValueUpdater(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        int intValue = 8; // View.GONE
        Object target = this.target;
        switch (kind) {
            case 0: {
                ComposeController owner = (ComposeController) target;
                boolean booleanValue = ((Boolean) value).booleanValue();
                View root = ((FrameBinding) owner.binding).root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // A value of 0 is View.VISIBLE, so true shows the root and false removes it from
                // layout.
                root.setVisibility(booleanValue ? 0 : intValue);
                return;
            }
            case 1: {
                ComposeController owner = (ComposeController) target;
                boolean booleanValue = ((Boolean) value).booleanValue();
                // Same as kind 0, but the root comes from a TextEditingBinding and is not
                // null-checked.
                View root = ((TextEditingBinding) owner.binding).root;
                root.setVisibility(booleanValue ? 0 : intValue);
                return;
            }
            // The observed value is ignored; each change only triggers the action.
            case 2:
                ((ActivityAction) target).invoke();
                return;
            // The value is passed unchanged to k on the target.
            case 3:
                ((s_2) (t_2) target).k(value);
                return;
            case 4: {
                // Only the Integer cast and the null check on getClass matter; the number itself
                // is not used before the tint refresh.
                CompactDrawingActivity compactDrawingActivity = (CompactDrawingActivity) target;
                ((Integer) value).getClass();
                compactDrawingActivity.updateIconTints();
                return;
            }
            // Unboxing a null Integer here would throw NullPointerException.
            case 5:
                ((DrawingPageActivity) target).setSelectedSlot((Integer) value);
                return;
            // Same pattern as kind 4: check the value is an Integer, then refresh the tool tints.
            case 6: {
                ExpandedDrawingActivity expandedDrawingActivity = (ExpandedDrawingActivity) target;
                ((Integer) value).getClass();
                expandedDrawingActivity.updateToolTints();
                return;
            }
            case 7: {
                // Mirrors each observed value into this state, so Compose readers see LiveData
                // updates.
                MutableState state = (MutableState) target;
                state.setValue(value);
                return;
            }
            case 8: {
                // The shown size is the brush stamp size times stampScale, for example size 40
                // with scale 0.5 gives 20; opacity is copied as is.
                StampController stampController = (StampController) target;
                ((Integer) value).getClass();
                stampController.getStampSizeView().setStampSize(stampController.activity.getDrawingState().caltaZo.selectedBrush.getStamp().getSize() * stampController.stampScale);
                stampController.getStampSizeView().setStampOpacity(stampController.getCurrentOpacity());
                return;
            }
            case 9: {
                CompactSliderController compactSliderController = (CompactSliderController) target;
                ((Integer) value).getClass();
                // second takes the size as a fraction of maxStampSize, for example 30 of 120 gives
                // 0.25, and first takes the opacity; neither value is clamped.
                InputConnectionHolder inputConnectionHolder = compactSliderController.binding;
                ((VerticalSlider) inputConnectionHolder.second).setValue(compactSliderController.activity.getDrawingState().caltaZo.selectedBrush.getStamp().getSize() / ((float) compactSliderController.activity.getDrawingState().caltaZo.maxStampSize()));
                ((VerticalSlider) inputConnectionHolder.first).setValue(compactSliderController.getCurrentOpacity());
                return;
            }
            case 10: {
                ExpandedSliderController controller = (ExpandedSliderController) target;
                ((Integer) value).getClass();
                // Both values are clamped to 0 to 1. For example, a size of 150 with a maximum of
                // 120 gives 1.25, which becomes 1.0.
                InputConnectionHolder holder = controller.binding;
                ((Slider) holder.second).setValue(MathUtils.clamp(((float) controller.activity.getDrawingState().caltaZo.selectedBrush.getStamp().getSize()) / ((float) controller.activity.getDrawingState().caltaZo.maxStampSize()), 0.0f, 1.0f));
                ((Slider) holder.first).setValue(MathUtils.clamp(controller.getCurrentOpacity(), 0.0f, 1.0f));
                return;
            }
            // Kind 11 repeats kind 0 exactly.
            case 11: {
                ComposeController owner = (ComposeController) target;
                boolean booleanValue = ((Boolean) value).booleanValue();
                View root = ((FrameBinding) owner.binding).root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                root.setVisibility(booleanValue ? 0 : intValue);
                return;
            }
            default: {
                ComposeController owner = (ComposeController) target;
                boolean booleanValue = ((Boolean) value).booleanValue();
                // The default kind, 12 and any other unlisted value, takes the root from
                // DispatchHolder.primary cast to FrameLayout.
                View root = (FrameLayout) ((DispatchHolder) owner.binding).primary;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                root.setVisibility(booleanValue ? 0 : intValue);
                return;
            }
        }
    }
}
