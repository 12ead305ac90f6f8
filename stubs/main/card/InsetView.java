package card;

/** Compile-only stand-in for CardView's shadow insets host: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class InsetView {
    public final android.graphics.Rect insetRect = new android.graphics.Rect();
    public final android.graphics.Rect contentPadding = new android.graphics.Rect();
    public final android.graphics.Rect appliedPadding = new android.graphics.Rect();

    public static void applyPadding(InsetView view, int left, int top, int right, int bottom) {
        view.appliedPadding.set(left, top, right, bottom);
    }
}
