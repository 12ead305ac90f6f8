package httpinternal;

/** okhttp3.internal.Util under a made-up name: format. */
public final class HttpUtil {
    public static String format(String format, Object... args) {
        return okhttp3.internal.Util.format(format, args);
    }
}
