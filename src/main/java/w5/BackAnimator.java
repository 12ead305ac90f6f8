/*
 * Base for views driven by back-gesture progress. The constructor reads a decelerating easing and
 * three motion durations from the view's theme, with a (0, 0, 0, 1) path curve and 300, 150 and
 * 100 as fallbacks, so subclasses only add their own sizes.
 */
package w5;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;
import android.view.animation.PathInterpolator;

import app.ui.motion.MotionKt;

import com.dalnono.sketchbook.R;

import d.BackProgress;

public abstract class BackAnimator {
    public final TimeInterpolator interpolator;
    /**
     * Never set by this class; it stays null until something else assigns it.
     */
    public BackProgress progress;
    public final int durationMedium2;
    public final int durationShort3;
    public final int durationShort2;
    public final View view;

    public BackAnimator(View view) {
        this.view = view;
        Context context = view.getContext();
        this.interpolator = MotionKt.resolveEasing(context, R.attr.motionEasingStandardDecelerateInterpolator, new PathInterpolator(0.0F, 0.0F, 0.0F, 1.0F));
        this.durationMedium2 = MotionKt.resolveIntAttr(context, R.attr.motionDurationMedium2, 300);
        this.durationShort3 = MotionKt.resolveIntAttr(context, R.attr.motionDurationShort3, 150);
        this.durationShort2 = MotionKt.resolveIntAttr(context, R.attr.motionDurationShort2, 100);
    }
}
