package B4;

/** kotlin.ranges.RangesKt (and others R8 merged into B4.g_2). */
public final class g_2 {
    /** coerceIn(value, min, max) on Float */
    public static float r(float value, float min, float max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }
    /** coerceIn(value, min, max) on Int */
    public static int s(int value, int min, int max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }
}
