package views;

/** Compile-only stand-in for androidx.core's ViewCompat.requestApplyInsets: hands on to it: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public final class ViewInsets {
    public static void requestApply(android.view.View view) {
        androidx.core.view.ViewCompat.requestApplyInsets(view);
    }
}
