package monitor;

/** Compile-only stand-in for Firebase Performance's FragmentStateMonitor: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class FragmentMonitor {
    public static final logging.PerfLogger LOG = new logging.PerfLogger();
    public final java.util.WeakHashMap traces = new java.util.WeakHashMap();
    public FrameRecorder recorder;
    public Object transport;
    public Object clock;
    public Object gauges;
}
