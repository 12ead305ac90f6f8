package app.brush.sliders;

import androidx.lifecycle.Observer;

import com.google.android.material.slider.Slider;

import com.dalnono.lantalio.drawing.views.VerticalSlider;

import app.util.InputConnectionHolder;

import math.MathUtils;

/**
 * Kinds 8, 9 and 10 of the merged observer app.drawing.controls.VisibilityAndValueUpdater (whose
 * other kinds belong to the page's Compose panels and don't compile yet): when the page's brush
 * changes, 8 sizes the stamp-size preview, 9 sets the compact sliders and 10 the expanded ones.
 */
public final class SliderValueObserver implements Observer {
    public final int kind;
    public final Object target;

    public SliderValueObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 8: {
                StampController stampController = (StampController) target;
                ((Integer) value).getClass();
                // The stamp size is scaled by stampScale before display.
                stampController.getStampSizeView().setStampSize(stampController.activity.getDrawingState().caltaZo.selectedBrush.getStamp().getSize() * stampController.stampScale);
                stampController.getStampSizeView().setStampOpacity(stampController.getCurrentOpacity());
                return;
            }
            case 10: {
                ExpandedSliderController controller = (ExpandedSliderController) target;
                ((Integer) value).getClass();
                InputConnectionHolder holder = controller.binding;
                ((Slider) holder.second).setValue(MathUtils.clamp(((float) controller.activity.getDrawingState().caltaZo.selectedBrush.getStamp().getSize()) / ((float) controller.activity.getDrawingState().caltaZo.maxStampSize()), 0.0f, 1.0f));
                ((Slider) holder.first).setValue(MathUtils.clamp(controller.getCurrentOpacity(), 0.0f, 1.0f));
                return;
            }
            default: {
                CompactSliderController compactSliderController = (CompactSliderController) target;
                ((Integer) value).getClass();
                // Size is shown as a 0-to-1 fraction of the maximum; for example, 30 of 120 gives
                // 0.25. No clamping is applied here.
                InputConnectionHolder inputConnectionHolder = compactSliderController.binding;
                ((VerticalSlider) inputConnectionHolder.second).setValue(compactSliderController.activity.getDrawingState().caltaZo.selectedBrush.getStamp().getSize() / ((float) compactSliderController.activity.getDrawingState().caltaZo.maxStampSize()));
                ((VerticalSlider) inputConnectionHolder.first).setValue(compactSliderController.getCurrentOpacity());
                return;
            }
        }
    }
}
