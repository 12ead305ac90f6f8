package collections;

/** kotlin.collections MapsKt.getValue under a made-up name, the key first as its caller passes it: hands on to it. */
public final class MapExtensions {
    public static Object getValue(Object key, java.util.Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
