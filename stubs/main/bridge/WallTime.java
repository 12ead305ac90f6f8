package bridge;

/** Compile-only stand-in for Datatransport's wall-clock time source: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class WallTime {
    public final int kind;

    public WallTime(int kind) {
        this.kind = kind;
    }
}
