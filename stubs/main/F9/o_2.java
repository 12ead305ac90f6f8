package F9;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (the ___CollectionsKt part) under its shrunk name. */
public final class o_2 {
    public static boolean D0(Iterable items, Object element) { return CollectionsKt.contains(items, element); }
    public static List Y0(java.util.Collection items, Iterable more) { return CollectionsKt.plus(items, more); }
    public static List H0(Iterable items) { return CollectionsKt.distinct(items); }
    public static Object I0(Iterable items) { return CollectionsKt.first(items); }
    public static Object J0(List items) { return CollectionsKt.first(items); }
    public static Object c1(List items) { return CollectionsKt.single(items); }
    public static List o1(Iterable items) { return CollectionsKt.toList(items); }
    public static ArrayList q1(java.util.Collection items) { return (ArrayList) CollectionsKt.toMutableList(items); }
    public static java.util.Set t1(Iterable items) { return CollectionsKt.toSet(items); }

    /** zip: the pairs as E9.k. */
    public static List v1(Iterable first, Iterable second) {
        List<E9.k> out = new ArrayList<>();
        for (Iterator it = CollectionsKt.zip(first, second).iterator(); it.hasNext(); ) {
            kotlin.Pair pair = (kotlin.Pair) it.next();
            out.add(new E9.k(pair.getFirst(), pair.getSecond()));
        }
        return out;
    }
    public static Object M0(int index, List items) { return CollectionsKt.getOrNull(items, index); }
    public static Object S0(List items) { return CollectionsKt.last(items); }
    public static Object e1(List items) { return CollectionsKt.singleOrNull(items); }
    public static List Z0(java.util.Collection items, Object element) { return CollectionsKt.plus(items, element); }
    /** joinToString(separator, prefix, postfix, limit, truncated, transform), the arguments whose bit is set in mask at their defaults */
    public static String Q0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated, null);
    }
    /** take(n): the first n elements. */
    public static List i1(int n, Iterable items) { return CollectionsKt.take(items, n); }
}
