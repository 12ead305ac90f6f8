package collections;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under a made-up name. */
public final class Lists {
    public static java.util.List toList(Iterable items) { return CollectionsKt.toList(items); }
    public static Object lastOrNull(java.util.List items) { return CollectionsKt.lastOrNull(items); }
    public static float[] toFloatArray(java.util.Collection items) { return CollectionsKt.toFloatArray(items); }
    public static long[] toLongArray(java.util.Collection items) { return CollectionsKt.toLongArray(items); }
}
