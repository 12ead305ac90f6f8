package kext;

/** kotlin.math.MathKt.roundToInt and kotlin.io.CloseableKt.closeFinally under a made-up name. */
public final class ExtensionUtils {
    public static int roundToInt(double value) { return kotlin.math.MathKt.roundToInt(value); }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }
}
