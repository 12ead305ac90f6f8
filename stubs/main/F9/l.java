package F9;

/** kotlin.collections.ArraysKt under its shrunk name. */
public final class l {
    /** zip() of two arrays */
    public static java.util.List D0(Object[] first, Object[] second) { return kotlin.collections.ArraysKt.zip(first, second); }

    /** max() of an IntArray (maxOrThrow) */
    public static int s0(int[] values) { return kotlin.collections.ArraysKt.maxOrThrow(values); }
}
