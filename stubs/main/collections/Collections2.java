package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt under a made-up name: toMap and mapCapacity hand on to it. */
public final class Collections2 {
    public static Map toMap(Map map) { return MapsKt.toMap(map); }

    public static int mapCapacity(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }
}
