package util;

/** kotlin.math's roundToInt under a made-up name: hands on to kotlin.math.MathKt. */
public final class ExtensionUtils {
    private ExtensionUtils() {
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
