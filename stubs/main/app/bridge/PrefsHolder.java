package app.bridge;

/** Compile-only stand-in for a library's preferences holder that app/billing/DiskCacheEntry's preference role reads; nothing in the program creates that role. */
public abstract class PrefsHolder {
    public abstract android.content.SharedPreferences getPreferences();
}
