/*
 * When the animation it listens to ends, clears the container's X translation and calls
 * applyProgress with 0 and the stored gravity and direction, recomputing scale and pivots for zero
 * progress.
 */
package w5;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SideAnimatorListener extends AnimatorListenerAdapter {
    public final SideContainerBackAnimator container;
    public final boolean toLeft;
    public final int gravity;

    public SideAnimatorListener(SideContainerBackAnimator sideContainerBackAnimator, boolean z, int i) {
        this.container = sideContainerBackAnimator;
        this.toLeft = z;
        this.gravity = i;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        SideContainerBackAnimator sideContainerBackAnimator = this.container;
        // applyProgress sets only scale and pivots, so the translation has to be reset here.
        sideContainerBackAnimator.view.setTranslationX(0.0F);
        sideContainerBackAnimator.applyProgress(0.0F, this.gravity, this.toLeft);
    }
}
