package scopes;

/** Compile-only stand-in for Play Billing's listener call (a lambda): app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class DeferredTask implements Runnable {
    public final int kind;
    public final Object owner;

    public DeferredTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void run() {
    }
}
