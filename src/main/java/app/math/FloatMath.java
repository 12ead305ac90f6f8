package app.math;

public final class FloatMath {
    private FloatMath() {
    }

    /** (a - b) * t + c: with b == c, the point at t on the way from b to a. */
    public static float lerp(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }
}
