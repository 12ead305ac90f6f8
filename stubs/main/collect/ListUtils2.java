package collect;

/** kotlin.collections.CollectionsKt.listOf(vararg) under a made-up name. */
public final class ListUtils2 {
    public static java.util.List listOf(Object[] elements) { return kotlin.collections.CollectionsKt.listOf(elements); }
}
