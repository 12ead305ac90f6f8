package collections;

/** kotlin.collections CollectionsKt.addAll under a made-up name: hands on to it. */
public final class MutableLists {
    public static boolean addAll(java.util.Collection target, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(target, elements);
    }
}
