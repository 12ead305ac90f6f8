package billing;

/** Compile-only stand-in for Play Billing's client internals (its listener and handler): app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class BillingClientCore {
    public Object listener;
    public android.os.Handler handler;
}
