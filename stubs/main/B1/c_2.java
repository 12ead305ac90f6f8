package B1;

/** androidx.core.view.WindowCompat's Api30 and Api35 parts under their shrunk name: d and e = setDecorFitsSystemWindows. */
public final class c_2 {
    public static void d(android.view.Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }

    public static void e(android.view.Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
