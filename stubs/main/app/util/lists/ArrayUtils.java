package app.util.lists;

/** kotlin.collections CollectionsKt.getLastIndex under a made-up name: hands on to it. */
public final class ArrayUtils {
    public static int last(java.util.List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
