package metrics;

/** Compile-only stand-in for a library's metric event: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class MetricEvent {
}
