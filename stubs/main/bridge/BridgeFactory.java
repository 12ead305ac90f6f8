package bridge;

/** Compile-only stand-in for Datatransport's wall-clock time source (a merged holder's kind): app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class BridgeFactory {
    public final int kind;

    public BridgeFactory(int kind) {
        this.kind = kind;
    }
}
