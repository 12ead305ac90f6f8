package I1;

/** androidx.core.view.ViewCompat under its shrunk name: k = setElevation, l = setOnApplyWindowInsetsListener. */
public final class F_2 {
    public static void l(android.view.View view, androidx.core.view.OnApplyWindowInsetsListener listener) {
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    public static void k(android.view.View view, float elevation) { androidx.core.view.ViewCompat.setElevation(view, elevation); }
}
