package F9;

/** kotlin.collections.MapsKt under its shrunk name. */
public final class C_2 {
    /** getValue(map, key) (the key first, as the calls pass it) */
    public static Object g0(Object key, java.util.Map map) { return kotlin.collections.MapsKt.getValue(map, key); }

    /** toMap(map) */
    public static java.util.Map o0(java.util.Map map) { return kotlin.collections.MapsKt.toMap(map); }

    public static int h0(int expectedSize) { return kotlin.collections.MapsKt.mapCapacity(expectedSize); }

    public static java.util.LinkedHashMap k0(kotlin.Pair[] pairs) { return kotlin.collections.MapsKt.linkedMapOf(pairs); }
}
