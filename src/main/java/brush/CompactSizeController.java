/*
 * Builds the compact brush slider banner. The constructor inflates its layout into the activity's
 * banner container, looks up the two vertical sliders and the stamp preview, and keeps them in a
 * BindingHolder. initialize must run after construction: it subscribes to brush changes and wires
 * each slider's start, change, end and label callbacks. Drag starts refresh the scale and show the
 * preview, and drag ends hide it again.
 */
package brush;

import actions.ControllerObserver;

import binding.BindingHolder;

import references.UnaryReference;

import views.ViewFinder;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dalnono.lantalio.drawing.views.StampSizeView;
import com.dalnono.lantalio.drawing.views.VerticalSlider;
import com.dalnono.sketchbook.R;

import drawing.DrawingActivity;

public final class CompactSizeController extends BrushSizeController {

    public final BindingHolder bindings;


    public CompactSizeController(DrawingActivity activity) {
        super(activity);
        // Scale stays 1 until updateScale measures the canvas transform at the start of a drag.
        scale = 1;
        final ViewGroup container = activity.getBannerContainer();
        // The container is passed only so the inflated root gets fitting layout parameters; the
        // view is then added by hand because attaching is off.
        final var inflated = activity.getLayoutInflater().inflate(R.layout.controller_brush_sliders_compact, container, false);
        container.addView(inflated);
        // missingId always holds the view being checked next, so the exception names the first
        // absent view in the order second slider, size slider, sliders container, stamp view.
        int missingId = R.id.second_slider;
        VerticalSlider secondSlider = (VerticalSlider) ViewFinder.findById(inflated, R.id.second_slider);
        if (secondSlider != null) {
            missingId = R.id.sizeSlider;
            VerticalSlider sizeSlider = (VerticalSlider) ViewFinder.findById(inflated, R.id.sizeSlider);
            if (sizeSlider != null) {
                missingId = R.id.slidersContainer;
                // The sliders container is only checked for presence and is not kept.
                if ((LinearLayout) ViewFinder.findById(inflated, R.id.slidersContainer) != null) {
                    missingId = R.id.stampSizeView;
                    StampSizeView stampSizeView = (StampSizeView) ViewFinder.findById(inflated, R.id.stampSizeView);
                    if (stampSizeView != null) {
                        FrameLayout root = (FrameLayout) inflated;
                        // Slot first holds the second slider, second the size slider and third the
                        // stamp view; initialize and getStampSizeView read them by these slots.
                        bindings = new BindingHolder(secondSlider, sizeSlider, stampSizeView, 7);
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
        activity.getDrawingState().caltaZo.brushChanges.observe(activity, new ControllerObserver(9, this));

        final var sizeSlider = (VerticalSlider) bindings.second;
        sizeSlider.setOnValueChangeStart(new ControllerCallback(this, 0));
        sizeSlider.setOnValueChange(new UnaryReference(1, this, CompactSizeController.class, "onSizeSliderChange", "onSizeSliderChange(F)V", 0, 13));
        sizeSlider.setOnValueChangeEnd(new ControllerCallback(this, 1));
        sizeSlider.setLabel(new UnaryReference(1, this, CompactSizeController.class, "pxLabel", "pxLabel(F)Ljava/lang/String;", 0, 14));

        final var secondSlider = (VerticalSlider) bindings.first;
        secondSlider.setOnValueChangeStart(new ControllerCallback(this, 2));
        secondSlider.setOnValueChange(new UnaryReference(1, this, CompactSizeController.class, "onSecondSliderChange", "onSecondSliderChange(F)V", 0, 15));
        secondSlider.setOnValueChangeEnd(new ControllerCallback(this, 3));
        secondSlider.setLabel(new UnaryReference(1, this, CompactSizeController.class, "percentageLabel", "percentageLabel(F)Ljava/lang/String;", 0, 16));
    }

    @Override
    public final StampSizeView getStampSizeView() {
        return (StampSizeView) bindings.third;
    }

}
