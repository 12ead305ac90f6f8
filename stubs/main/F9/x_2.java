package F9;

/** kotlin.collections.EmptyMap under its shrunk name: a = the empty map (kotlin's emptyMap()). */
public final class x_2 {
    public static final java.util.Map a = kotlin.collections.MapsKt.emptyMap();
}
