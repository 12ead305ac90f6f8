package app.collections;

import java.util.ArrayList;

/** Stand-in for a library type of app.support.TaggedHolder's tag 0 (the forwarding cache owner, which nothing in the build creates): compile-only: compact hands the list on, trimmed to its size. */
public abstract class CollectionUtils {
    public static Object compact(ArrayList list) {
        list.trimToSize();
        return list;
    }
}
