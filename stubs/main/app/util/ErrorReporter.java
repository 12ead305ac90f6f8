package app.util;

import app.perf.HttpMetricsBuilder;
import app.perf.Timestamp;

/** Stand-in: Firebase Performance's network failure log (not served): the metric records it. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void logFailure(Timestamp timer, HttpMetricsBuilder builder, HttpMetricsBuilder metric) {
        metric.timeToResponseCompleted = timer.durationMicros();
        metric.failed = true;
    }
}
