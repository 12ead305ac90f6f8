package billing;

/** Compile-only stand-in for Play Billing's result constants: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public final class BillingResults {
    public static final BillingOutcome RECONNECT_FAILED = new BillingOutcome();
}
