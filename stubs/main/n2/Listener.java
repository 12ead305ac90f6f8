package n2;

/** An R8 outline under a made-up name: smooth(a, b, v, c) = (a - b) * v + c. */
public final class Listener {
    public static float smooth(float a, float b, float v, float c) { return (a - b) * v + c; }
}
