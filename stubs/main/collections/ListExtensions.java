package collections;

/** kotlin.collections CollectionsKt.toMutableList and toList under a made-up name: hands on to them. */
public final class ListExtensions {
    public static java.util.ArrayList toMutableList(java.util.Collection items) {
        return (java.util.ArrayList) kotlin.collections.CollectionsKt.toMutableList(items);
    }

    public static java.util.List toList(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }
}
