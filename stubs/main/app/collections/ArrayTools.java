package app.collections;

import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt under a shrunk name: single and first hand on to it. */
public abstract class ArrayTools {
    public static int single(int[] array) { return ArraysKt.single(array); }
    public static Object first(Object[] array) { return ArraysKt.first(array); }
}
