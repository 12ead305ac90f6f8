package collections;

/** kotlin.collections CollectionsKt.getIndices under a made-up name: hands on to it. */
public final class IndexExtensions {
    public static ranges.IndexRange getIndices(java.util.Collection items) {
        return (ranges.IndexRange) (Object) kotlin.collections.CollectionsKt.getIndices(items);
    }
}
