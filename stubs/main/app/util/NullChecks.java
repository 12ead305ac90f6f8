package app.util;

/** kotlin.jvm.internal.Intrinsics under a made-up name. */
public class NullChecks {
    public static void checkNotNullParameter(Object value, String paramName) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName); }
}
