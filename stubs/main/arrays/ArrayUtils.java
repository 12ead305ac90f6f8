package arrays;

/** kotlin.collections.ArraysKt under a made-up name: asList hands on to it. */
public final class ArrayUtils {
    public static java.util.List asList(Object[] elements) { return kotlin.collections.ArraysKt.asList(elements); }
}
