package app.collections;

/** kotlin.collections.CollectionsKt under a shrunk name: collectionSizeOrDefault hands on to it. */
public abstract class Iterables {
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize); }
}
