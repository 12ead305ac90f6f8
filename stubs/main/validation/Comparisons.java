package validation;

/** Compile-only stand-in for a library's argument checks that app/billing/DiskCacheEntry's preference role calls; nothing in the program creates that role. */
public final class Comparisons {
    public static String checkNotEmpty(String value) {
        throw new UnsupportedOperationException();
    }
}
