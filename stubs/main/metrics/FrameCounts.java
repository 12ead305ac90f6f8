package metrics;

/** Compile-only stand-in for Firebase Performance's PerfFrameMetrics (e7.d_2, the name app/perf/ScreenTraceLogger gives it): app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class FrameCounts extends e7.d_2 {
    public final int total;
    public final int slow;
    public final int frozen;

    public FrameCounts(int total, int slow, int frozen) {
        super(total, slow, frozen);
        this.total = total;
        this.slow = slow;
        this.frozen = frozen;
    }
}
