package settings;

/** Compile-only stand-in for a library type that app/billing/DiskCacheEntry's fourth role holds; nothing in the program creates that role. */
public final class SettingsHolder {
}
