package collect;

/** kotlin.collections.CollectionsKt under a made-up name. */
public final class ListUtils {
    public static java.util.List toList(Iterable items) { return kotlin.collections.CollectionsKt.toList(items); }
}
