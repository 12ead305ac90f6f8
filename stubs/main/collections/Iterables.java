package collections;

/** kotlin.collections.CollectionsKt (the __IterablesKt part) under a made-up name. */
public final class Iterables {
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize); }
    /**
     * Returns just collectionSizeOrDefault's size, not a mapped list as Kotlin's map does.
     */
    public static int map(Iterable items, int defaultSize) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize); }
}
