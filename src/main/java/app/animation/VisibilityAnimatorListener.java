/*
 * Swaps which of two views is visible around an animation. When entering, the start shows
 * hiddenView and makes shownView transparent and invisible. When not entering, the end hides
 * hiddenView and restores shownView to full opacity and visibility. Each instance acts in only one
 * of the two callbacks, chosen by entering.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final boolean entering;
    public final View hiddenView;
    public final View shownView;

    public VisibilityAnimatorListener(boolean entering, View hiddenView, View shownView) {
        this.entering = entering;
        this.hiddenView = hiddenView;
        this.shownView = shownView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!entering) {
            this.hiddenView.setVisibility(View.INVISIBLE);
            this.shownView.setAlpha(1);
            this.shownView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (entering) {
            this.hiddenView.setVisibility(View.VISIBLE);
            this.shownView.setAlpha(0);
            this.shownView.setVisibility(View.INVISIBLE);
        }
    }
}
