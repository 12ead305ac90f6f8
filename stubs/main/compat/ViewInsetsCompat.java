package compat;

/** androidx.core.view.ViewCompat under a made-up name: hands on its setOnApplyWindowInsetsListener. */
public final class ViewInsetsCompat {
    public static void setOnApplyWindowInsetsListener(android.view.View view, androidx.core.view.OnApplyWindowInsetsListener listener) {
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
