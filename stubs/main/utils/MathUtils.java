package utils;

/** kotlin.ranges.RangesKt under a made-up name: coerceIn(Long). */
public abstract class MathUtils {
    public static long coerceIn(long value, long minimum, long maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
