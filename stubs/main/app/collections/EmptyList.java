package app.collections;

import java.util.List;

/** kotlin.collections.EmptyList under a shrunk name: INSTANCE is the library's empty list. */
public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
