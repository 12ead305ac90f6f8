/*
 * Base class for the stamp slider panels: subclasses supply the StampSizeView, and the shared
 * helpers read the brush's opacity or flow, measure the canvas zoom into stampScale and format
 * pixel sizes from a 0 to 1 fraction.
 */
package app.brush.sliders;

import android.graphics.Matrix;
import android.view.View;

import com.dalnono.brushtool.model.Brush;
import com.dalnono.lantalio.drawing.views.StampSizeView;

import app.drawing.events.DrawingPageActivity;
import app.moreoptions.ActivityController;

import X9.b_2;

public abstract class StampController extends ActivityController {

	/**
	 * Starts at 1 and is overwritten by each call to updateStampScale.
	 */
	public float stampScale = 1;

	public StampController(DrawingPageActivity activity) {
		super(activity);
	}

	public abstract StampSizeView getStampSizeView();

	public final float getCurrentOpacity() {
		var drawing = activity;
		// Normal brushes report their stroke opacity; every other brush type reports the stamp's
		// flow.
		var opacity  = drawing.getDrawingState().caltaZo.selectedBrush.getType() == Brush.Type.Normal ?
				drawing.getDrawingState().caltaZo.selectedBrush.getStroke().getOpacity() : drawing.getDrawingState().caltaZo.selectedBrush.getStamp().getFlow();
		return opacity;
	}

	public final void updateStampScale() {
		Matrix t = activity.getDrawingState().viewMatrix;
		// Comparing the distance between two mapped points measures the matrix scale while any
		// translation cancels out: a matrix scaling by 2 maps (100,100) to (200,200), so 282.8 /
		// 141.4 gives 2.
		float[] origPts = {0, 0, 100, 100};
		float[] scaledPts = new float[4];
		t.mapPoints(scaledPts, origPts);
		float origDist =
				(float)Math.sqrt((origPts[2] - origPts[0]) * (origPts[2] - origPts[0])
						+ (origPts[3] - origPts[1]) * (origPts[3] - origPts[1]));
		float scaledDist =
				(float)Math.sqrt((scaledPts[2] - scaledPts[0]) * (scaledPts[2] - scaledPts[0])
						+ (scaledPts[3] - scaledPts[1]) * (scaledPts[3] - scaledPts[1]));
		stampScale = scaledDist / origDist;
		getStampSizeView().setVisibility(View.VISIBLE);
	}


	public final String formatPx(float sizePercentage) {
		int sizePx = b_2.h0(sizePercentage * activity.getDrawingState().caltaZo.maxStampSize()
				);
		return sizePx + " px";
	}
}
