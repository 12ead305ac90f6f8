package B4;

/** kotlin.ranges.RangesKt under a made-up name: clamp(v, min, max) = coerceIn. */
public final class MathUtils {
    public static float clamp(float value, float min, float max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }
}
