package app.util.collect;

/** kotlin.collections.CollectionsKt.plus under a made-up name (the result is an ArrayList, as callers store it). */
public final class CollectionUtils {
    public static java.util.ArrayList plus(java.util.Collection items, Iterable more) { return (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(items, more); }
}
