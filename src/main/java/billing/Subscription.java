/*
 * Pairs a subscription's ProductDetails with one of its offers and exposes the details through
 * Purchase2. getFreeTrialPeriod walks that offer's pricing phases in list order and reports the
 * billing period of the first free one. Equality and hashing cover both fields, so the same
 * product paired with two different offers gives two unequal values.
 */
package billing;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import com.android.billingclient.api.ProductDetails;

public final class Subscription implements Purchase2 {
    public final ProductDetails.SubscriptionOfferDetails offerDetails;
    public final ProductDetails productDetails;

    /**
     * Both references are stored as given, and nothing here checks that the offer belongs to the
     * product.
     */
    public Subscription(ProductDetails productDetails, ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails) {
        this.productDetails = productDetails;
        this.offerDetails = subscriptionOfferDetails;
    }

    @Override
    public final ProductDetails getProductDetails() {
        return this.productDetails;
    }

    /**
     * Returns the billing period of the first pricing phase of the offer whose price is 0. Returns
     * null when no phase matches or the list is empty.
     */
    public final String getFreeTrialPeriod() {
        Object obj;
        Iterator it = this.offerDetails.getPricingPhases().getPricingPhaseList().iterator();
        // The loop ends with obj holding either the first zero-priced phase or null, and the check
        // below turns that into a period or null.
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // Prices are compared in micros, so only an amount of exactly zero counts as free.
            if (((ProductDetails.PricingPhase) obj).getPriceAmountMicros() == 0) {
                break;
            }
        }
        ProductDetails.PricingPhase hVar = (ProductDetails.PricingPhase) obj;
        if (hVar != null) {
            return hVar.getBillingPeriod();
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
        // Combines the offer hash with 31 times the hash of productDetails (that of its JSON text).
        return this.offerDetails.hashCode() + (this.productDetails.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Subscription(productDetails=" + this.productDetails + ", offerDetails=" + this.offerDetails + ")";
    }
}
