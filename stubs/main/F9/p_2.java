package F9;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (the __CollectionsKt part) under its shrunk name. */
public final class p_2 {
    public static int j0(List list) { return CollectionsKt.getLastIndex(list); }
    public static List k0(Object[] elements) { return CollectionsKt.listOf(elements); }
    public static ArrayList m0(Object[] elements) { return (ArrayList) CollectionsKt.mutableListOf(elements); }
    public static void throwIndexOverflow() { CollectionsKt.throwIndexOverflow(); }
}
