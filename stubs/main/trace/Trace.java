package trace;

/** AndroidX Tracing's Trace under its shrunk name: hands on to androidx.tracing.Trace's async sections (cookie 0). */
public final class Trace {
    public static void beginAsyncSection(String methodName) {
        androidx.tracing.Trace.beginAsyncSection(methodName, 0);
    }

    public static void endAsyncSection(String methodName) {
        androidx.tracing.Trace.endAsyncSection(methodName, 0);
    }
}
