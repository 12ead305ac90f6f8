package collections;

/** kotlin.collections CollectionsKt.toMutableList under a made-up name: hands on to it. */
public final class ListExtensions {
    public static java.util.ArrayList toMutableList(java.util.Collection items) {
        return (java.util.ArrayList) kotlin.collections.CollectionsKt.toMutableList(items);
    }
}
