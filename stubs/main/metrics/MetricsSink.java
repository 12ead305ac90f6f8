package metrics;

/** Compile-only stand-in for a library's metric sink: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public interface MetricsSink {
    boolean accepts(MetricEvent event);

    MetricResult resultFor(MetricEvent event);

    void report(MetricEvent event, records.DataRecord record, java.util.Map values, long time);
}
