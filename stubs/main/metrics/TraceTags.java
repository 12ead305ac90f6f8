package metrics;

/** Compile-only stand-in for AndroidX core's TraceCompat holder of app/billing/RunnableTask kind 13; nothing in the program creates that kind. */
public final class TraceTags {
    public static java.lang.reflect.Method traceMethod;
}
