package delegate;

/** Compile-only stand-in for appcompat's action mode fade listener: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class AnimationCallback implements androidx.core.view.ViewPropertyAnimatorListener {
    public final int kind;
    public final Object owner;

    public AnimationCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onAnimationStart(android.view.View view) {
    }

    public void onAnimationEnd(android.view.View view) {
    }

    public void onAnimationCancel(android.view.View view) {
    }
}
