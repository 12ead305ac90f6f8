package queries;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under a made-up name: the members the code calls, handing on to it. */
public final class ExtensionQueries {
    private ExtensionQueries() {
    }

    /** CollectionsKt.toList */
    public static List copyOf(Collection items) {
        return CollectionsKt.toList(items);
    }

    /** CollectionsKt.firstOrNull */
    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }
}
