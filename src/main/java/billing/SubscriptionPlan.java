/*
 * Identifies one subscription plan to buy: a product id, one of its base plans and a trial offer
 * id, with the product type always "subs". It behaves as a plain value. Equality compares all
 * three strings, and hashCode and toString combine them in field order.
 */
package billing;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringUtils;

public final class SubscriptionPlan implements ProductInfo {
    public final String basePlanId;
    public final String productId;
    public final String trialOfferId;

    public SubscriptionPlan(String productId, String basePlanId, String trialOfferId) {
        this.productId = productId;
        this.basePlanId = basePlanId;
        this.trialOfferId = trialOfferId;
    }

    @Override
    public final String getProductId() {
        return this.productId;
    }

    @Override
    public final String getProductType() {
        return "subs";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionPlan)) {
            return false;
        }
        SubscriptionPlan subscriptionPlan = (SubscriptionPlan) other;
        if (!Intrinsics.areEqual(this.productId, subscriptionPlan.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.basePlanId, subscriptionPlan.basePlanId)) {
            return false;
        }
        // trialOfferId counts like the other ids, so plans that differ only in their trial offer
        // are unequal.
        if (!Intrinsics.areEqual(this.trialOfferId, subscriptionPlan.trialOfferId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes from StringUtils.hashString applied to basePlanId and 31 times
        // productId's hash, plus trialOfferId's hash. hashCode is called directly on productId and
        // trialOfferId, so both must be non-null here.
        return this.trialOfferId.hashCode() + StringUtils.hashString(this.productId.hashCode() * 31, this.basePlanId, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringUtils.newBuilderFive("SubscriptionPlan(productId=", this.productId, ", basePlanId=", this.basePlanId, ", trialOfferId=");
        String str = this.trialOfferId;
        return StringUtils.appendTwoToBuilder(sb, str, ")");
    }
}
