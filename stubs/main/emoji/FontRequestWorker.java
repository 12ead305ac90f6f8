package emoji;

/** Compile-only stand-in for AndroidX emoji2's font request loader (not served) that app/billing/RunnableTask kind 13 runs; nothing in the program creates that kind. */
public abstract class FontRequestWorker {
    public Object lock;
    public com.google.android.gms.internal.measurement.J1_2 callback;
    public app.bridge.KotlinHandler fontProviderHelper;
    public android.content.Context context;

    public abstract font.FontInfo fetchFonts();

    public abstract void cleanUp();
}
