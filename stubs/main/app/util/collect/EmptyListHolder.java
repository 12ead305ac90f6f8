package app.util.collect;

/** kotlin.collections.EmptyList under a made-up name: EMPTY. */
public final class EmptyListHolder {
    public static final java.util.List EMPTY = kotlin.collections.CollectionsKt.emptyList();
}
