/*
 * Shrinks a bottom-anchored container as back progress grows and builds the animator that restores
 * it. applyProgress scales the view about its bottom edge by at most fixed pixel distances and
 * counter-scales each direct child vertically so its content keeps its proportions. buildAnimator
 * returns a set that animates the view's X and Y scale and each child's Y scale back to 1.
 */
package w5;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import com.dalnono.sketchbook.R;

import e2.BackInterpolator;

import e5.Lerp;

public final class BottomContainerBackAnimator extends BackAnimator {
    /**
     * Pixel distances from dimension resources; applyProgress divides them by the current size to
     * turn them into scale fractions.
     */
    public final float maxScaleXDistance;
    public final float maxScaleYDistance;

    public BottomContainerBackAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxScaleXDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
        this.maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
    }

    public final AnimatorSet buildAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        Property property = View.SCALE_X;
        View view = this.view;
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, property, 1.0F), ObjectAnimator.ofFloat(view, (Property<View, Float>) View.SCALE_Y, 1.0F));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                animatorSet.playTogether(ObjectAnimator.ofFloat(group.getChildAt(i), (Property<View, Float>) View.SCALE_Y, 1.0F));
            }
        }
        // Set on the whole AnimatorSet, so the view and all of its children share one easing.
        animatorSet.setInterpolator(new BackInterpolator(1));
        return animatorSet;
    }

    public final void applyProgress(float v) {
        float interpolation = this.interpolator.getInterpolation(v);
        View view = this.view;
        float width = view.getWidth();
        float height = view.getHeight();
        // Before layout a size can be 0; returning here avoids dividing by zero below.
        if (width <= 0.0F || height <= 0.0F) {
            return;
        }
        // E.g. 48 px on a 960 px wide view gives 0.05, so at interpolation 1 scaleX is 0.95.
        float maxScaleXDistance = this.maxScaleXDistance / width;
        float maxScaleYDistance = this.maxScaleYDistance / height;
        float scaleXDelta = Lerp.lerp(0.0F, maxScaleXDistance, interpolation);
        float scaleYDelta = Lerp.lerp(0.0F, maxScaleYDistance, interpolation);
        float scaleX = 1.0F - scaleXDelta;
        float scaleY = 1.0F - scaleYDelta;
        view.setScaleX(scaleX);
        // Pivot on the bottom edge, so the top edge moves down while the bottom stays in place.
        view.setPivotY(height);
        view.setScaleY(scaleY);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View childAt = group.getChildAt(i);
                // Pivot at -top lies on the parent's top edge in child coordinates. Y scale scaleX
                // / scaleY makes the child's on-screen Y scale equal the parent's X scale, e.g.
                // 0.95 / 0.9 ≈ 1.056, and a scaleY of 0 falls back to 1.
                childAt.setPivotY(-childAt.getTop());
                childAt.setScaleY(scaleY != 0.0F ? (scaleX / scaleY) : 1.0F);
            }
        }
    }
}
