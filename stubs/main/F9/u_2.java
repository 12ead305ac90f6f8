package F9;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (the __MutableCollectionsKt part) under its shrunk name. */
public final class u_2 {
    public static boolean u0(java.util.Collection target, Iterable elements) { return CollectionsKt.addAll(target, elements); }
}
