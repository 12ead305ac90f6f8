/*
 * Builds the compact stamp-brush panel. The constructor inflates controller_brush_sliders_compact
 * into the activity's primary panel, checks that four child views exist and keeps three of them in
 * an InputConnectionHolder. setupListeners then wires the two VerticalSliders. Drag start and end
 * on either slider go through SliderCallback, which recomputes the stamp scale and shows the
 * StampSizeView while dragging, then hides it on release. Value changes and labels are routed by
 * DispatchFunction to methods named onSizeSliderChange, onSecondSliderChange, pxLabel and
 * percentageLabel. setupListeners reads binding, so it can only run after construction has
 * succeeded.
 */
package app.brush.sliders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dalnono.lantalio.drawing.views.StampSizeView;
import com.dalnono.lantalio.drawing.views.VerticalSlider;
import com.dalnono.sketchbook.R;

import app.drawing.events.DrawingPageActivity;
import app.gesture2.DispatchFunction;

import app.drawing.controls.VisibilityAndValueUpdater;
import app.util.InputConnectionHolder;

public final class CompactSliderController extends StampController {

	public final InputConnectionHolder binding;

	public CompactSliderController(DrawingPageActivity activity) {
		super(activity);
		LayoutInflater layoutInflater = activity.getLayoutInflater();
		ViewGroup panel = activity.getPrimaryPanel();
		View view = layoutInflater.inflate(R.layout.controller_brush_sliders_compact, panel, false);
		// The view is attached before the lookups, so when a lookup fails and the constructor
		// throws, the inflated view is already in the panel.
		panel.addView(view);
		// Tracks which view was looked up last, for the error message below
		int missingId = R.id.second_slider;
		// Each lookup runs only after the previous one returned non-null, and missingId is
		// advanced just before it, so on failure missingId names the first view that came back
		// null.
		VerticalSlider secondSlider = (VerticalSlider) com.bumptech.glide.d_2.M(view, R.id.second_slider);
		if (secondSlider != null) {
			missingId = R.id.sizeSlider;
			VerticalSlider sizeSlider = (VerticalSlider) com.bumptech.glide.d_2.M(view, R.id.sizeSlider);
			if (sizeSlider != null) {
				missingId = R.id.slidersContainer;
				// slidersContainer is only checked for presence; it is not kept in the binding.
				if ((LinearLayout) com.bumptech.glide.d_2.M(view, R.id.slidersContainer) != null) {
					missingId = R.id.stampSizeView;
					StampSizeView stampSizeView = (StampSizeView) com.bumptech.glide.d_2.M(view, R.id.stampSizeView);
					if (stampSizeView != null) {
						FrameLayout root = (FrameLayout) view;
						binding = new InputConnectionHolder(secondSlider, sizeSlider, stampSizeView, 7);
						return;
					}
				}
			}
		}
		// Reached only when a lookup returned null; getResourceName turns that id into its
		// resource name for the message.
		String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
		throw new NullPointerException(message);
	}

	@Override
	public final void setupListeners() {

		var settings = activity;
		// Two observers are registered on selectedSlot, with tags 8 and 9, so both run each time
		// the selected slot changes.
		settings.getDrawingState().caltaZo.selectedSlot.observe(
				settings,
				new VisibilityAndValueUpdater(8, this)
		);

		settings.getDrawingState().caltaZo.selectedSlot.observe(
				settings,
				new VisibilityAndValueUpdater(9, this)
		);

		InputConnectionHolder binding = this.binding;

		var sizeSlider = (VerticalSlider) binding.second;
		// Start index 0 and end index 1 select the SliderCallback branches that show the size
		// preview and then hide it.
		sizeSlider.setOnValueChangeStart(
				new SliderCallback(this , 0)
		);
		sizeSlider.setOnValueChange(
				new DispatchFunction(
						1, this, CompactSliderController.class,
						"onSizeSliderChange", "onSizeSliderChange(F)V",
						0, 13
				)
		);
		sizeSlider.setOnValueChangeEnd(
				new SliderCallback(this, 1)
		);
		sizeSlider.setLabel(
				new DispatchFunction(
						1, this, CompactSliderController.class,
						"pxLabel", "pxLabel(F)Ljava/lang/String;",
						0, 14)
		);


		var opacitySlider = (VerticalSlider) binding.first;
		// Indices 2 and 3 give the second slider the same show and hide behavior as the size
		// slider.
		opacitySlider.setOnValueChangeStart(
				new SliderCallback(this, 2)
		);

		opacitySlider.setOnValueChange(
				new DispatchFunction(
						1, this, CompactSliderController.class,
						"onSecondSliderChange", "onSecondSliderChange(F)V",
						0, 15)
		);

		opacitySlider.setOnValueChangeEnd(
				new SliderCallback(this, 3)
		);
		opacitySlider.setLabel(
				new DispatchFunction(
						1, this, CompactSliderController.class,
						"percentageLabel", "percentageLabel(F)Ljava/lang/String;",
						0, 16));
	}

	@Override
	public final StampSizeView getStampSizeView() {
		var v = (StampSizeView) binding.third;
		return v;
	}
}
