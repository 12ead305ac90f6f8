package collections;

/** Kotlin's CollectionsKt.getOrNull under a made-up name: hands on to the library. */
public final class ListHelpers {
    public static Object getOrNull(int index, java.util.List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }
}
