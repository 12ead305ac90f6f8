/*
 * Hands out time marks as System.nanoTime minus the reading TimeConstants took at class
 * initialization, through one shared INSTANCE.
 */
package time;

public final class MonotonicTimeSource implements TimeSource {
    public static final MonotonicTimeSource INSTANCE = new MonotonicTimeSource();

    @Override
    public final ValueTimeMark a() {
        int i = TimeConstants.ZERO;
        return new ValueTimeMark(System.nanoTime() - TimeConstants.startNanos);
    }

    @Override
    public final String toString() {
        int i = TimeConstants.ZERO;
        return "TimeSource(System.nanoTime())";
    }
}
