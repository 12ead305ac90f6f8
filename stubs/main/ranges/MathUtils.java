package ranges;

/** kotlin.ranges.RangesKt under a made-up name: until, step. */
public final class MathUtils {
    public static kotlin.ranges.IntRange until(int from, int to) { return kotlin.ranges.RangesKt.until(from, to); }
    public static progressions.IntProgression step(kotlin.ranges.IntProgression progression, int step) {
        return (progressions.IntProgression) (Object) kotlin.ranges.RangesKt.step(progression, step);
    }
}
