/*
 * Scales a side-anchored container with back progress. It always shrinks vertically; in X it grows
 * when the gesture direction matches its side and shrinks otherwise. Pivots sit on the anchored
 * edge, and each direct child is counter-scaled so its on-screen X and Y scale match.
 */
package w5;

import I1.ViewCompatState;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.dalnono.sketchbook.R;

import e5.Lerp;

import java.util.WeakHashMap;

public final class SideContainerBackAnimator extends BackAnimator {
    public final float maxScaleXGrow;
    public final float maxScaleXShrink;
    public final float maxScaleYDistance;

    public SideContainerBackAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxScaleXShrink = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
        this.maxScaleXGrow = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
        this.maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
    }

    public final void applyProgress(float v, int i, boolean z) {
        float interpolation = this.interpolator.getInterpolation(v);
        View view = this.view;
        WeakHashMap weakHashMap = ViewCompatState.tagMap;
        // Gravity is resolved against the layout direction; bits 0x3 equal to 3 is Gravity.LEFT,
        // so START counts as left in left-to-right layouts.
        boolean isLeftSheet = (Gravity.getAbsoluteGravity(i, view.getLayoutDirection()) & 0x3) == 3;
        // z true on a left sheet grows, and so does z false on a right sheet; the mixed cases
        // shrink.
        boolean grows = z == isLeftSheet;
        int width = view.getWidth();
        int height = view.getHeight();
        float viewWidth = width;
        // A view not yet laid out has size 0; returning avoids dividing by zero below.
        if (viewWidth <= 0.0f || height <= 0.0f) {
            return;
        }
        float maxScaleXShrink = this.maxScaleXShrink / viewWidth;
        float maxScaleXGrow = this.maxScaleXGrow / viewWidth;
        float maxScaleYDistance = this.maxScaleYDistance / height;
        view.setPivotX(isLeftSheet ? 0.0f : viewWidth);
        // E.g. 24 px of grow on a 480 px view is 0.05, so full progress gives scaleX 1.05;
        // shrinking lerps toward the negated shrink fraction instead, giving a scaleX below 1.
        float scaleXDelta = Lerp.lerp(0.0f, grows ? maxScaleXGrow : -maxScaleXShrink, interpolation);
        float scaleX = 1.0f + scaleXDelta;
        view.setScaleX(scaleX);
        float scaleYDelta = Lerp.lerp(0.0f, maxScaleYDistance, interpolation);
        float scaleY = 1.0f - scaleYDelta;
        view.setScaleY(scaleY);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i2 = 0; i2 < group.getChildCount(); i2++) {
                View childAt = group.getChildAt(i2);
                childAt.setPivotX(isLeftSheet ? width - childAt.getRight() + childAt.getWidth() : -childAt.getLeft());
                childAt.setPivotY(-childAt.getTop());
                // When growing, 1 - scaleXDelta nearly cancels the parent's 1 + scaleXDelta (1.05
                // × 0.95 = 0.9975). The Y scale then equals the child's on-screen X scale, falling
                // back to 1 when scaleY is 0.
                float childScaleX = grows ? 1.0f - scaleXDelta : 1.0f;
                childAt.setScaleX(childScaleX);
                childAt.setScaleY(scaleY != 0.0f ? (scaleX / scaleY) * childScaleX : 1.0f);
            }
        }
    }
}
