/*
 * Builds the expanded brush slider banner from Material sliders. The constructor inflates the
 * layout into the banner container, checks that the bottom slider row, both sliders and the stamp
 * preview exist, and stores them in a BindingHolder. initialize must follow: it subscribes to
 * brush changes, fixes both slider ranges to 0 through 1, installs label formatters and value
 * listeners that push edits into the brush, and registers touch start and end callbacks.
 */
package brush;

import actions.ControllerObserver;

import binding.BindingHolder;

import callables.NullaryReference;

import touch.SliderTouch;

import views.ViewFinder;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.slider.Slider;
import com.dalnono.lantalio.drawing.views.StampSizeView;
import com.dalnono.sketchbook.R;

import drawing.DrawingActivity;

public final class ExpandedSizeController extends BrushSizeController {

    public final BindingHolder bindings;

    public ExpandedSizeController(DrawingActivity activity) {
        super(activity);
        // Scale stays 1 until updateScale recomputes it from the canvas transform.
        scale = 1.0f;
        ViewGroup container = activity.getBannerContainer();
        final var inflated = activity.getLayoutInflater().inflate(R.layout.controller_brush_sliders_expanded, container, false);
        container.addView(inflated);
        // missingId holds the view checked next, so the exception names the first absent one in
        // the order bottom slider row, second slider, size slider, stamp view.
        int missingId = R.id.bottomSliders;
        if ((LinearLayout) ViewFinder.findById(inflated, R.id.bottomSliders) != null) {
            missingId = R.id.second_slider;
            Slider secondSlider = (Slider) ViewFinder.findById(inflated, R.id.second_slider);
            if (secondSlider != null) {
                missingId = R.id.sizeSlider;
                Slider sizeSlider = (Slider) ViewFinder.findById(inflated, R.id.sizeSlider);
                if (sizeSlider != null) {
                    missingId = R.id.stampSizeView;
                    StampSizeView stampSizeView = (StampSizeView) ViewFinder.findById(inflated, R.id.stampSizeView);
                    if (stampSizeView != null) {
                        FrameLayout root = (FrameLayout) inflated;
                        // Slot first holds the second slider, which initialize uses for flow, slot
                        // second the size slider and slot third the stamp view.
                        bindings = new BindingHolder(secondSlider, sizeSlider, stampSizeView, 8);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
    }


    @Override
    public final void initialize() {
        activity.getDrawingState().caltaZo.brushChanges.observe(activity, new ControllerObserver(8, this));
        activity.getDrawingState().caltaZo.brushChanges.observe(activity, new ControllerObserver(10, this));
        final var sizeSlider = (Slider) bindings.second;
        // With a 0 to 1 range the size value is a fraction that the formatter and listener
        // multiply by the maximum brush size, while the flow slider's value is shown as a
        // percentage.
        sizeSlider.setValueFrom(0f);
        sizeSlider.setValueTo(1f);
        sizeSlider.setLabelFormatter(new BrushLabelFormatter(this, 0));
        sizeSlider.changeListeners.add(new SliderChangeListener(this, 0));
        SliderTouch.setTouchCallbacks(sizeSlider
                , (new NullaryReference(0, this, ExpandedSizeController.class, "onSliderTouchStart", "onSliderTouchStart()V", 0, 20))
                , (new NullaryReference(0, this, ExpandedSizeController.class, "onSliderTouchEnd", "onSliderTouchEnd()V", 0, 21)));
        final var flowSlider = (Slider) bindings.first;
        flowSlider.setValueFrom(0f);
        flowSlider.setValueTo(1f);
        flowSlider.setLabelFormatter(new BrushLabelFormatter(this, 1));
        flowSlider.changeListeners.add(new SliderChangeListener(this, 1));
        SliderTouch.setTouchCallbacks(flowSlider
                , (new NullaryReference(0, this, ExpandedSizeController.class, "onSliderTouchStart", "onSliderTouchStart()V", 0, 22))
                , (new NullaryReference(0, this, ExpandedSizeController.class, "onSliderTouchEnd", "onSliderTouchEnd()V", 0, 23)));
    }

    @Override
    public final StampSizeView getStampSizeView() {
        return (StampSizeView) bindings.third;
    }

}
