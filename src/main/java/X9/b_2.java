package X9;

/**
 * App helpers that the shrinker merged into one static holder under a library-looking name (with
 * library functions among them: those just call the library). Several parts add their members.
 */
public abstract class b_2 {

    /** kotlin.math.roundToInt(Float). */
    public static int h0(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
