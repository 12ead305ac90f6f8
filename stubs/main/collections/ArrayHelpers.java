package collections;

/** Kotlin's ArraysKt.contains under a made-up name: hands on to the library. */
public final class ArrayHelpers {
    public static boolean contains(Object element, Object[] array) {
        return kotlin.collections.ArraysKt.contains(array, element);
    }
}
