package collections;

/** kotlin.collections.CollectionsKt's lastIndex under a made-up name. */
public final class ListsKt {
    public static int lastIndex(java.util.List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
