package app.bridge;

/** Compile-only stand-in for a library helper that the holder's (kind, byte) constructor makes: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class SharedHelpers {
    public final int kind;

    public SharedHelpers(int kind) {
        this.kind = kind;
    }
}
