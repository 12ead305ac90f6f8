package mathutil;

/** kotlin.math.roundToInt under a made-up name. */
public final class ExtensionUtils {
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
