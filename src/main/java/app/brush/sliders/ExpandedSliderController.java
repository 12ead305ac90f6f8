/*
 * Builds the expanded stamp-brush panel from Material Slider widgets. The constructor inflates
 * controller_brush_sliders_expanded into the primary panel, verifies four child views and keeps
 * the two sliders and the StampSizeView in an InputConnectionHolder. setupListeners registers two
 * selectedSlot observers and limits both sliders to the range 0 to 1. It then attaches a
 * SliderLabelFormatter, a SliderChangeListener and a pair of touch runners to each slider. The
 * index given to the formatter and listener, 0 for size and 1 for the other slider, picks the
 * branch that turns the fractional value into pixels or a percentage.
 */
package app.brush.sliders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.slider.Slider;
import com.dalnono.lantalio.drawing.views.StampSizeView;
import com.dalnono.sketchbook.R;

import app.drawing.controls.VisibilityAndValueUpdater;
import app.drawing.events.DrawingPageActivity;
import app.fill.TaskRunner;
import app.ui.helpers.SharedUtils;

import app.util.InputConnectionHolder;

public final class ExpandedSliderController extends StampController {

	public final InputConnectionHolder binding;

	public ExpandedSliderController(DrawingPageActivity activity) {
		super(activity);
		LayoutInflater layoutInflater = activity.getLayoutInflater();
		ViewGroup panel = activity.getPrimaryPanel();
		View view = layoutInflater.inflate(R.layout.controller_brush_sliders_expanded, panel, false);
		// As in the compact panel, the view is attached before the lookups, so a failed lookup
		// leaves it in the panel when the constructor throws.
		panel.addView(view);
		// Tracks which view was looked up last, for the error message below
		int missingId = R.id.bottomSliders;
		// bottomSliders is only checked for presence and is not kept in the binding; missingId
		// always holds the id of the lookup being tried.
		if ((LinearLayout) com.bumptech.glide.d_2.M(view, R.id.bottomSliders) != null) {
			missingId = R.id.second_slider;
			Slider secondSlider = (Slider) com.bumptech.glide.d_2.M(view, R.id.second_slider);
			if (secondSlider != null) {
				missingId = R.id.sizeSlider;
				Slider sizeSlider = (Slider) com.bumptech.glide.d_2.M(view, R.id.sizeSlider);
				if (sizeSlider != null) {
					missingId = R.id.stampSizeView;
					StampSizeView stampSizeView = (StampSizeView) com.bumptech.glide.d_2.M(view, R.id.stampSizeView);
					if (stampSizeView != null) {
						FrameLayout root = (FrameLayout) view;
						binding = new InputConnectionHolder(secondSlider, sizeSlider, stampSizeView, 8);
						return;
					}
				}
			}
		}
		// Reached only after a lookup returned null; the message names that view's resource.
		String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
		throw new NullPointerException(message);
	}
	@Override
	public final StampSizeView getStampSizeView() {
		var v = (StampSizeView) binding.third;
		return v;
	}

	@Override
	public final void setupListeners() {
		var drawing = activity;
		drawing.getDrawingState().caltaZo.selectedSlot.observe(
				drawing, new VisibilityAndValueUpdater(8, this));

		drawing.getDrawingState().caltaZo.selectedSlot.observe(
				drawing, new VisibilityAndValueUpdater(10, this));

		InputConnectionHolder binding = this.binding;

		var sizeSlider = (Slider) binding.second;
		// SliderChangeListener and SliderLabelFormatter assume this 0 to 1 range. A value of 0.5
		// means half of maxStampSize for the size slider, and for the other slider it is passed as
		// 50.0 to b_2.h0 for its label.
		sizeSlider.setValueFrom(0);
		sizeSlider.setValueTo(1);
		sizeSlider.setLabelFormatter(new SliderLabelFormatter(this, 0));
		var sizeListener = new SliderChangeListener(this, 0);
		// Index 0 makes the listener write a pixel size to the brush, and only for user drags.
		sizeSlider.addOnChangeListener(sizeListener);

		// Each slider gets its own start and end runners, but both call the same
		// onSliderTouchStart and onSliderTouchEnd. (TaskRunner is a Function0, as T9.a_2 is once
		// remapped: javac sees two types.)
		SharedUtils.addSliderTouchListener(sizeSlider,
				(T9.a_2) (Object) new TaskRunner(
						0,
						this,
						ExpandedSliderController.class,
						"onSliderTouchStart",
						"onSliderTouchStart()V",
						0,
						20),

				(T9.a_2) (Object) new TaskRunner(
						0,
						this,
						ExpandedSliderController.class,
						"onSliderTouchEnd",
						"onSliderTouchEnd()V",
						0,
						21
				)
		);
		var percentageSlider = (Slider) binding.first;
		percentageSlider.setValueFrom(0);
		percentageSlider.setValueTo(1);
		percentageSlider.setLabelFormatter(new SliderLabelFormatter(this, 1));
		var percentageListener = new SliderChangeListener(this, 1);
		percentageSlider.addOnChangeListener(percentageListener);
		SharedUtils.addSliderTouchListener(percentageSlider,
				(T9.a_2) (Object) new TaskRunner(
						0,
						this,
						ExpandedSliderController.class,
						"onSliderTouchStart",
						"onSliderTouchStart()V",
						0,
						22
				),

				(T9.a_2) (Object) new TaskRunner(
						0,
						this,
						ExpandedSliderController.class,
						"onSliderTouchEnd",
						"onSliderTouchEnd()V",
						0,
						23
				)

		);

	}


}
