package collections;

/** kotlin.collections CollectionsKt.collectionSizeOrDefault under a made-up name: hands on to it. */
public final class CollectionSizes {
    public static int sizeOrDefault(Iterable items, int orDefault) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, orDefault);
    }
}
