package inputs;

/** Compile-only stand-in for Datatransport's CreationContextFactory (W1.b_2, a merged holder's kind 6) under the name app/work/database/WorkSchemaHolder gives it, for a library kind that nothing in the program creates. */
public class InputConnectionHolder extends input.InputConnectionHolder {
    public InputConnectionHolder(android.content.Context context, bridge.BridgeFactory wallClock, bridge.BridgeStub monotonicClock, int kind) {
        super(kind);
        this.b = context;
        this.c = wallClock;
        this.d = monotonicClock;
    }
}
