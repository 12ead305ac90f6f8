package app.collections;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** kotlin.collections' ArraysKt and CollectionsKt under a shrunk name: each member hands on to them. */
public abstract class ArrayUtils {
    public static List asList(Object[] array) { return ArraysKt.asList(array); }
    public static int binarySearch(List list, int element) { return CollectionsKt.binarySearch(list, (Comparable) element, 0, list.size()); }
    public static void throwIndexOverflow() { CollectionsKt.throwIndexOverflow(); }
    public static int lastIndex(List list) { return CollectionsKt.getLastIndex(list); }
}
