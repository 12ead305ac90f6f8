package math;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/**
 * App helpers that the shrinker merged into one static holder (several parts add theirs); the
 * library functions hand on to the Kotlin library.
 */
public abstract class MathUtils {
    /** RangesKt.coerceIn: value held within [min, max]. */
    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** RangesKt.coerceIn over a range (aa.f_2 = LongRange). */
    public static long coerceIn(long value, aa.f_2 range) {
        return RangesKt.coerceIn(value, (kotlin.ranges.ClosedRange<Long>) (Object) range);
    }

    /** MathKt.roundToInt. */
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    /** RangesKt.coerceIn for floats: value held within [min, max]. */
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** Maps path through the transformation's matrix, in place (the selection outline). */
    public static void transformPath(skia.wrapper.Path2 path, transform.Transformation transformation) {
        com.dalnono.skia.core.SkPathBuilderKt.transform(path.id, transformation.matrix.id);
    }

    /** An Int kept in the environment's config under key (fill/FillProperties' threshold): EnvironmentAccessors.configProperty. */
    public static com.google.android.gms.internal.measurement.q0_2 intProperty(String key, int defaultValue, kotlinx.serialization.KSerializer serializer) {
        return com.google.android.gms.internal.play_billing.EnvironmentAccessors.configProperty(key, defaultValue, serializer);
    }
}
