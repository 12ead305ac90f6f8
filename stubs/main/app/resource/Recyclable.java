package app.resource;

/** Stand-in: a recyclable resource, as R8 left its type in app.billing.BillingWrapper. */
public interface Recyclable {
    void recycle();
}
