package utils;

/** kotlin.ranges.RangesKt under a made-up name. */
public final class MathUtils {
    public static long coerceIn(long value, long min, long max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }
}
