package jvminternal;

/** kotlin.jvm.internal.Intrinsics under a made-up name. */
public class Intrinsics {
    public static void checkNotNull(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }

    public static boolean areEqual(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }
}
