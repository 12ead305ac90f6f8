package I1;

/** androidx.core.view.ViewCompat under its shrunk name: k = setElevation. */
public final class F_2 {
    public static void k(android.view.View view, float elevation) { androidx.core.view.ViewCompat.setElevation(view, elevation); }
}
