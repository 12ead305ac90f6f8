package views;

/** Compile-only stand-in for androidx.core's ViewPropertyAnimatorCompat: hands on to it: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class ViewAnimator {
    public final androidx.core.view.ViewPropertyAnimatorCompat animator;

    public ViewAnimator(androidx.core.view.ViewPropertyAnimatorCompat animator) {
        this.animator = animator;
    }

    public void alpha(float value) {
        animator.alpha(value);
    }

    public void cancel() {
        animator.cancel();
    }

    public void setListener(androidx.core.view.ViewPropertyAnimatorListener listener) {
        animator.setListener(listener);
    }
}
