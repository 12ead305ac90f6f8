package F9;

/** kotlin.collections.MapsKt under its shrunk name. */
public final class C_2 {
    public static int h0(int expectedSize) { return kotlin.collections.MapsKt.mapCapacity(expectedSize); }
}
