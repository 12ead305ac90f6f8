/*
 * One animator listener class serves three kinds of target, and the constructor picks which: a
 * plain View (mode 0), a ChipHost (mode 1) or a ChipController (mode 2). The cancelled flag
 * carries state between callbacks. In modes 1 and 2 a cancel sets it, and the end callback then
 * skips the final hide or state change. In mode 0 the flag is fixed at construction and instead
 * chooses between showing the view at start (true) and hiding it at end (false).
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import fab.ChipHost;

import scroll.ChipController;

public final class StateAnimatorListener extends AnimatorListenerAdapter {
    public final Object target;
    // 0: plain view visibility, 1: ChipHost state, 2: ChipController state
    public final int mode;
    /**
     * Set by onAnimationCancel in modes 1 and 2. Mode 1 clears it on start, and mode 2 clears it
     * in the end callback that follows a cancel.
     */
    public boolean cancelled;

    public StateAnimatorListener(View view, boolean initialCancelled) {
        mode = 0;
        cancelled = initialCancelled;
        target = view;
    }

    public StateAnimatorListener(ChipHost chipHost) {
        mode = 1;
        target = chipHost;
    }

    public StateAnimatorListener(ChipController chipController) {
        mode = 2;
        target = chipController;
        cancelled = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0:
                if (!cancelled) {
                    ((View) target).setVisibility(4);
                }
                break;
            case 1:
                ChipHost chipHost = (ChipHost) target;
                // The host's animState and currentAnimator are reset on every end, cancelled or
                // not, so currentAnimator is null once the run is over. Only an uncancelled run
                // hides the view (4 is View.INVISIBLE).
                chipHost.animState = 0;
                chipHost.currentAnimator = null;
                if (!cancelled) {
                    chipHost.view.setVisibilityInternal(4, false);
                }
                break;
            default:
                ChipController controller = (ChipController) target;
                if (cancelled) {
                    cancelled = false;
                } else {
                    // The animator must produce Float values. An end value of exactly 0.0 sends
                    // the controller to state 0 through setState(0). Any other end value, such as
                    // 1.0, sets animationState 2 and invalidates the host view so it redraws.
                    float value = (Float) controller.showHideAnimator.getAnimatedValue();
                    if (value == 0.0f) {
                        controller.animationState = 0;
                        controller.setState(0);
                    } else {
                        controller.animationState = 2;
                        controller.hostView.invalidate();
                    }
                }
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (mode) {
            case 0:
                if (cancelled) {
                    ((View) target).setVisibility(0);
                }
                break;
            case 1:
                ChipHost chipHost = (ChipHost) target;
                // Shows the view (0 is View.VISIBLE) before the run and records animState 1 and
                // this animator. Clearing cancelled here lets a restarted animation hide the view
                // again when it ends.
                chipHost.view.setVisibilityInternal(0, false);
                chipHost.animState = 1;
                chipHost.currentAnimator = animator;
                cancelled = false;
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (mode) {
            case 1:
                cancelled = true;
                break;
            case 2:
                cancelled = true;
                break;
            // Mode 0 ignores cancels, so its flag keeps the value given to the constructor.
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }
}
