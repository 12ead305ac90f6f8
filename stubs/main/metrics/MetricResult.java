package metrics;

/** Compile-only stand-in for a library's metric result: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class MetricResult {
}
