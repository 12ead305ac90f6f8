package app.util.collect;

/** kotlin.collections.CollectionsKt (the __IterablesKt part) under a made-up name. */
public final class Iterables {
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize); }
}
