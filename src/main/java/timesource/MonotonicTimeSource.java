/*
 * Reads System.nanoTime and subtracts the start value captured when TimeSourceBase was
 * initialized. Each ValueTimeMark reading is therefore the nanoseconds elapsed since then, and
 * later calls never give smaller readings.
 */
package timesource;

public final class MonotonicTimeSource implements TimeSource {
    public static final MonotonicTimeSource INSTANCE = new MonotonicTimeSource();

    @Override
    public final ValueTimeMark now() {
        long startNanos = TimeSourceBase.startNanos;
        int zero = TimeSourceBase.zero;
        return new ValueTimeMark(System.nanoTime() - startNanos);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TimeSource(");
        int zero = TimeSourceBase.zero;
        sb.append("System.nanoTime()");
        sb.append(')');
        return sb.toString();
    }

}
