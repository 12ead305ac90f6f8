package collections;

/** Kotlin's CollectionsKt.collectionSizeOrDefault under a made-up name: hands on to the library. */
public final class IterableHelpers {
    public static int collectionSize(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }
}
