package bridge;

/** Compile-only stand-in for Datatransport's monotonic time source (a merged holder's kind): app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class BridgeStub {
    public final int kind;

    public BridgeStub(int kind) {
        this.kind = kind;
    }
}
