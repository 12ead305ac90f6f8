package billing;

import U9.Intrinsics;

import java.util.Iterator;

import r3.h;
import r3.i_2;
import r3.j_2;

/**
 * A subscription is a product plus one chosen offer. Equality needs both to match.
 */
public final class Subscription implements Purchase2 {
    public final i_2 offerDetails;
    public final j_2 productDetails;

    public Subscription(j_2 productDetails, i_2 subscriptionOfferDetails) {
        this.productDetails = productDetails;
        this.offerDetails = subscriptionOfferDetails;
    }

    @Override
    public final j_2 getProductDetails() {
        return this.productDetails;
    }

    /**
     * Returns c from the first h in offerDetails.d.a whose b is 0. Returns null when no entry
     * matches or the list is empty.
     */
    public final String getFreeTrialPeriod() {
        Object obj;
        Iterator it = this.offerDetails.d.a.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((h) obj).b == 0) {
                break;
            }
        }
        h hVar = (h) obj;
        if (hVar != null) {
            return hVar.c;
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Subscription)) {
            return false;
        }
        Subscription subscription = (Subscription) other;
        if (!Intrinsics.areEqual(this.productDetails, subscription.productDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerDetails, subscription.offerDetails)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the offer hash with 31 times the hash of productDetails.a. Equal subscriptions
        // must therefore share productDetails.a.
        return this.offerDetails.hashCode() + (this.productDetails.a.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Subscription(productDetails=" + this.productDetails + ", offerDetails=" + this.offerDetails + ")";
    }
}
