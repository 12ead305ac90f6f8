package q3;

/** coil3.util.Collections_jvmCommonKt under its shrunk name. */
public final class c_2 {
    /** toImmutableList */
    public static java.util.List f(java.util.List list) { return coil3.util.Collections_jvmCommonKt.toImmutableList(list); }
}
