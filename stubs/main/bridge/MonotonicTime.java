package bridge;

/** Compile-only stand-in for Datatransport's uptime clock: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class MonotonicTime {
    public final int kind;

    public MonotonicTime(int kind) {
        this.kind = kind;
    }
}
