package F9;

/** kotlin.collections.ArraysKt under its shrunk name. */
public final class l {
    /** max() of an IntArray (maxOrThrow) */
    public static int s0(int[] values) { return kotlin.collections.ArraysKt.maxOrThrow(values); }
}
