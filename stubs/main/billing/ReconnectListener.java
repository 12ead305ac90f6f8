package billing;

/** Compile-only stand-in for Play Billing's reconnection listener: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public interface ReconnectListener {
    void onReconnectionFailed();

    void onReconnectionFinished(BillingOutcome billingResult);
}
