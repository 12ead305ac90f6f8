package collections;

/** Kotlin's MapsKt.toMutableMap and plus under a made-up name: hands on to the library. */
public final class MapHelpers {
    public static java.util.Map toMutableMap(java.util.Map map) {
        return kotlin.collections.MapsKt.toMutableMap(map);
    }

    public static java.util.Map plus(java.util.Map map, java.util.Map other) {
        return kotlin.collections.MapsKt.plus(map, other);
    }
}
