package collections;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt (and CollectionsKt.getLastIndex) under a made-up name. */
public final class ArrayUtils {
    public static Object first(Object[] elements) { return ArraysKt.first(elements); }
    public static Object last(Object[] elements) { return ArraysKt.last(elements); }
    public static int lastIndex(java.util.List elements) { return kotlin.collections.CollectionsKt.getLastIndex(elements); }
    public static ArrayList toArrayList(Object[] elements) { return (ArrayList) ArraysKt.filterNotNullTo(elements, new ArrayList()); }
}
