package app.checks;

/** kotlin.jvm.internal.Intrinsics under a made-up name: checkNotNull(value, name) and checkParameter(value, name) = checkNotNullParameter. */
public class NullChecks {
    public static void checkParameter(Object value, String paramName) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName); }
    public static void checkNotNull(Object value, String paramName) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName); }
}
