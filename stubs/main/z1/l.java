package z1;

/** Compile-only stand-in for androidx.core's font loading, which app.shared.ObjectHolder's library kind 14 (nothing in the program creates it) names. */
public class l {
    public static android.graphics.Typeface b(android.content.Context context, int id, android.util.TypedValue value, int style, p.O_2 fontCallback, boolean isRequestFromLayoutInflator, boolean isCachedOnly) { throw new UnsupportedOperationException(); }
}
