package runnables;

/** Compile-only stand-in for Play Billing's listener call (a lambda): app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public CallbackRunnable(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    public void run() {
    }
}
