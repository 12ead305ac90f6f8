package collections;

import java.util.ArrayList;
import java.util.Collection;

/** kotlin.collections.CollectionsKt under a made-up name: hands on to it (plus, as a new list). */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static ArrayList plus(Collection items, Object element) {
        return new ArrayList(kotlin.collections.CollectionsKt.plus(items, element));
    }
}
