package billingsession;

/** com.android.billingclient.api.BillingClient under a made-up name (stubs/remap.txt maps it): launchFlow = launchBillingFlow. */
public abstract class BillingSession {
    public abstract com.android.billingclient.api.BillingResult launchFlow(android.app.Activity activity, com.android.billingclient.api.BillingFlowParams params);
}
