package B1;

/** The API 30 and 35 parts of androidx.core (WindowCompat, IconCompat) under their shrunk name: d and e = setDecorFitsSystemWindows, a = Icon.createWithAdaptiveBitmapContentUri. */
public final class c_2 {
    public static void d(android.view.Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }

    public static void e(android.view.Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }

    public static android.graphics.drawable.Icon a(android.net.Uri uri) {
        return android.graphics.drawable.Icon.createWithAdaptiveBitmapContentUri(uri);
    }
}
