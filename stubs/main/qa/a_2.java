package qa;

/** Compile-only stand-in for AppCompat's resource lookups, which app.shared.ObjectHolder's library kind 14 (nothing in the program creates it) names. */
public class a_2 {
    public static android.content.res.ColorStateList d(android.content.Context context, int resId) { throw new UnsupportedOperationException(); }
}
