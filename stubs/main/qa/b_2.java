package qa;

/** Library functions that R8 merged into one holder (qa.b_2): Compose's Size(width, height); Material's MaterialAttributes.resolve. */
public final class b_2 {
    /** androidx.compose.ui.geometry.Size(width, height), packed */
    public static long a(float width, float height) { return androidx.compose.ui.geometry.SizeKt.Size(width, height); }

    /** MaterialAttributes.resolve(context, attr): the theme's value of attr, or null */
    public static android.util.TypedValue f(android.content.Context context, int attr) {
        android.util.TypedValue value = new android.util.TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }
}
