package font;

/** Compile-only stand-in for AndroidX core's FontsContractCompat.FontInfo as app/billing/RunnableTask kind 13 names it; nothing in the program creates that kind. */
public final class FontInfo {
    public int resultCode;
    public android.net.Uri uri;
}
