/*
 * Captures a single System.nanoTime reading at class initialization, which MonotonicTimeSource
 * subtracts as its zero point.
 */
package time;

public abstract class TimeConstants implements TimeSource {
    public static final int ZERO;
    public static final long startNanos;

    static {
        ZERO = 0;
        startNanos = System.nanoTime();
    }
}
