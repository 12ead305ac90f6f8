/*
 * Adds frame counts to a performance Trace and logs a summary line.
 */
package app.perf;

import com.google.firebase.perf.metrics.Trace;

import e7.d_2;

public abstract class ScreenTraceLogger {

    public static final d7.a_2 logger = d7.a_2.d();

    public static void putFrameMetrics(Trace trace, d_2 frameMetrics) {
        // Field a becomes the total count, b the slow count and c the frozen count. Each metric is
        // put on the trace only when it is positive.
        long totalFrames = (long) frameMetrics.a;
        long frozenFrames = (long) frameMetrics.c;
        long slowFrames = (long) frameMetrics.b;
        if (totalFrames > 0) {
            trace.putMetric("_fr_tot", totalFrames);
        }
        if (slowFrames > 0) {
            trace.putMetric("_fr_slo", slowFrames);
        }
        if (frozenFrames > 0) {
            trace.putMetric("_fr_fzn", frozenFrames);
        }
        // The log line always lists all three counts, zeros included, after the trace's d field.
        String message = new StringBuilder().append("Screen trace: ").append(trace.d).append(" _fr_tot:")
                .append(frameMetrics.a).append(" _fr_slo:").append((int) slowFrames)
                .append(" _fr_fzn:").append((int) frozenFrames).toString();
        logger.a(message);
    }
}
