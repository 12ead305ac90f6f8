package collections;

/** kotlin.collections.EmptySet under a made-up name: INSTANCE = emptySet(). */
public final class EmptyCollection {
    public static final java.util.Set INSTANCE = kotlin.collections.SetsKt.emptySet();
}
