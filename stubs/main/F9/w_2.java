package F9;

/** kotlin.collections.EmptyList under its shrunk name: a = INSTANCE. */
public final class w_2 {
    public static final java.util.List a = kotlin.collections.CollectionsKt.emptyList();
}
