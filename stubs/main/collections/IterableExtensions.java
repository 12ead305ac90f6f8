package collections;

/** kotlin.collections CollectionsKt.collectionSizeOrDefault under a made-up name: hands on to it. */
public final class IterableExtensions {
    public static int collectionSizeOrDefault(Object items, int orDefault) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable) items, orDefault);
    }
}
