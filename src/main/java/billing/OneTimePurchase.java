package billing;

import U9.Intrinsics;

import r3.j_2;

/**
 * Purchase of a product with no offer attached. Equality depends only on productDetails.
 */
public final class OneTimePurchase implements Purchase2 {
    public final j_2 productDetails;

    public OneTimePurchase(j_2 productDetails) {
        this.productDetails = productDetails;
    }

    @Override
    public final j_2 getProductDetails() {
        return this.productDetails;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OneTimePurchase)) {
            return false;
        }
        OneTimePurchase oneTimePurchase = (OneTimePurchase) other;
        if (!Intrinsics.areEqual(this.productDetails, oneTimePurchase.productDetails)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only field a of productDetails. This stays consistent with equals only while
        // equal j_2 values share a. A null productDetails throws here.
        return this.productDetails.a.hashCode();
    }

    @Override
    public final String toString() {
        return "OneTimePurchase(productDetails=" + this.productDetails + ")";
    }
}
