package app.collections;

import java.util.Map;

import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt under a shrunk name: toMap (of kotlin.Pair items) hands on to it. */
public abstract class Collections2 {
    public static Map toMap(Iterable pairs) { return MapsKt.toMap(pairs); }
}
