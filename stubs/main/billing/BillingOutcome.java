package billing;

/** Compile-only stand-in for Play Billing's BillingResult (its response code): app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class BillingOutcome {
    public int code;
}
