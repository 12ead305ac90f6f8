/*
 * Shared base for the brush size controllers. It measures how much the canvas transform magnifies
 * drawing, turns slider fractions into pixel labels using the brush's maximum size, and reads flow
 * or opacity by brush type. Subclasses supply the stamp preview view, which updateScale shows
 * after recomputing scale.
 */
package brush;

import android.graphics.Matrix;
import android.view.View;

import com.dalnono.brushtool.model.Brush;
import com.dalnono.lantalio.drawing.views.StampSizeView;

import controllers.Controller;

import drawing.DrawingActivity;

import math.MathUtils;

public abstract class BrushSizeController extends Controller {
    public float scale;
    // Scale factor of the canvas transform, measured on the diagonal of a 100x100 square.
    public final void updateScale() {
        Matrix matrix = activity.getDrawingState().transform;
        float[] src = {0.0F, 0.0F, 100.0F, 100.0F};
        float[] dst = new float[4];
        matrix.mapPoints(dst, src);
        float srcDx = src[2] - src[0];
        float srcDy = src[3] - src[1];
        // The source diagonal is 100·√2 ≈ 141.42; a transform that zooms by 2 maps the corners
        // 200·√2 apart, giving scale 2, and a pure rotation leaves scale at 1.
        float srcLength = (float) Math.sqrt(srcDy * srcDy + srcDx * srcDx);
        float dstDx = dst[2] - dst[0];
        float dstDy = dst[3] - dst[1];
        scale = (float) Math.sqrt(dstDy * dstDy + dstDx * dstDx) / srcLength;
        getStampSizeView().setVisibility(View.VISIBLE);
    }

    public final String formatPx(float percentage) {
        // A fraction of 0.25 with a maximum size of 200 gives "50 px".
        final float px = percentage * activity.getDrawingState().caltaZo.getMaxSize();
        return MathUtils.roundToInt(px) + " px";
    }

    public BrushSizeController(DrawingActivity activity) {
        super(activity);
    }

    public abstract StampSizeView getStampSizeView();

    /**
     * Normal brushes report their stroke opacity, and every other type reports its stamp flow.
     */
    public final float getFlow2() {
        return activity.getDrawingState().caltaZo.brush.getType() == Brush.Type.Normal ?
                activity.getDrawingState().caltaZo.brush.getStroke().getOpacity()
              : activity.getDrawingState().caltaZo.brush.getStamp().getFlow();
    }
}
