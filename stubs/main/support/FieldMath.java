package support;

/** Compile-only stand-in for the crypto library's field arithmetic: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public final class FieldMath {
    public static void multiply(long[] result, long[] first, long[] second) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
