package F9;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (the __IterablesKt part) under its shrunk name. */
public final class q_2 {
    public static int r0(Iterable items, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(items, defaultSize); }
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(items, defaultSize); }
}
