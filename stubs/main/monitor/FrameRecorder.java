package monitor;

/** Compile-only stand-in for Firebase Performance's FrameMetricsRecorder: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class FrameRecorder {
    public static final logging.PerfLogger LOG = new logging.PerfLogger();
    public final java.util.HashMap fragmentSnapshots = new java.util.HashMap();
    public boolean recording;

    public app.perf.OptionalValue snapshot() {
        return new app.perf.OptionalValue();
    }
}
