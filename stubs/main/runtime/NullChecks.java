package runtime;

/** kotlin.jvm.internal.Intrinsics under a made-up name: checkNotNullParameter. */
public abstract class NullChecks {
    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
