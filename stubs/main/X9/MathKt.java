package X9;

/** kotlin.math.MathKt under a made-up name. */
public final class MathKt {
    public static int roundToInt(float value) { return kotlin.math.MathKt.roundToInt(value); }
}
