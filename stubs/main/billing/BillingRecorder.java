package billing;

/** Compile-only stand-in for a library's metric recorder: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class BillingRecorder {
    public void record(metrics.MetricEvent event, records.DataRecord record, java.util.Map values, long time) {
        throw new UnsupportedOperationException();
    }
}
