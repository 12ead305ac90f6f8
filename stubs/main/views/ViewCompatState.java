package views;

/** Compile-only stand-in for androidx.core's ViewCompat: hands on to it: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public final class ViewCompatState {
    public static java.util.WeakHashMap registry = new java.util.WeakHashMap();

    public static ViewAnimator animate(android.view.View view) {
        return new ViewAnimator(androidx.core.view.ViewCompat.animate(view));
    }
}
