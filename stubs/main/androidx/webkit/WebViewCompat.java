package androidx.webkit;

/** Compile-only stand-in for AndroidX WebKit's WebViewCompat (not served) as app/billing/RunnableTask kind 6 names it; nothing in the program creates that kind. */
public final class WebViewCompat {
    public static android.net.Uri a;

    public interface WebViewStartUpCallback {
        void onSuccess(startup.StartUpResult result);
    }
}
