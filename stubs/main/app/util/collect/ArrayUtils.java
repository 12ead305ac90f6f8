package app.util.collect;

/** kotlin.collections.ArraysKt under a made-up name. */
public final class ArrayUtils {
    public static Iterable asIterable(Object[] elements) { return kotlin.collections.ArraysKt.asIterable(elements); }
}
