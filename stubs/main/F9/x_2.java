package F9;

/** kotlin.collections.EmptyMap under its shrunk name: a = INSTANCE. */
public final class x_2 {
    public static final java.util.Map a = kotlin.collections.MapsKt.emptyMap();
}
