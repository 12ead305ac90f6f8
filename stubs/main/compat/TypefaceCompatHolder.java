package compat;

/** Compile-only stand-in for AndroidX core's TypefaceCompat implementation holder of app/billing/RunnableTask kind 13; nothing in the program creates that kind. */
public final class TypefaceCompatHolder {
    public static Impl impl;

    public abstract static class Impl {
        public abstract android.graphics.Typeface createFromFontInfo(android.content.Context context, font.FontInfo[] fonts, int style);
    }
}
