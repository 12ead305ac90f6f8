package startup;

/** Compile-only stand-in for AndroidX WebKit's WebView start-up result (not served) of app/billing/RunnableTask kind 6; nothing in the program creates that kind. */
public final class StartUpResult {
    public StartUpResult(int kind) {
        throw new UnsupportedOperationException();
    }
}
