package app.touch;

/**
 * One touch sample as the native brush event handler takes it (x, y, p, s, d, a, t): position,
 * pressure, scale, the distance from the previous sample, the angle of the movement (radians) and
 * the time.
 */
public final class TouchSample {
    public float x;
    public float y;
    public float pressure;
    /** scale (s) */
    public float dx = 1f;
    /** distance from the previous sample (d) */
    public float dy;
    /** angle of the movement (a) */
    public float speed;
    public long time;
}
