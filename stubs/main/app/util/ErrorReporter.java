package app.util;

/** Firebase Performance's NetworkRequestMetricBuilderUtil (not served): logs nothing; the library half of the app's app.bridge.BrushEventHolder (its Firebase Performance OkHttp callback role, which no job runs). */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void logFailure(app.perf.Timestamp timer, app.perf.HttpMetricsBuilder builder, app.perf.HttpMetricsBuilder metrics) {
    }
}
