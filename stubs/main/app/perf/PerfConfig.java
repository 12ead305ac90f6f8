package app.perf;

/** Stand-in: Firebase Performance's transport (not served): metrics are kept, not sent. */
public final class PerfConfig {
}
