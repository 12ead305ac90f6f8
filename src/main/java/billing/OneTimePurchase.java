/*
 * Wraps the ProductDetails of a product bought once and exposes it through Purchase2. Equality,
 * hashing and the text form all come from that single field, so two wrappers built around equal
 * details behave as one value in sets and maps.
 */
package billing;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.ProductDetails;

public final class OneTimePurchase implements Purchase2 {
    public final ProductDetails productDetails;

    public OneTimePurchase(ProductDetails productDetails) {
        this.productDetails = productDetails;
    }

    @Override
    public final ProductDetails getProductDetails() {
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
        // Intrinsics.areEqual returns true when both are null, and otherwise defers to
        // ProductDetails.equals.
        if (!Intrinsics.areEqual(this.productDetails, oneTimePurchase.productDetails)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes productDetails, whose hash is that of its JSON text. A null productDetails throws
        // here.
        return this.productDetails.hashCode();
    }

    @Override
    public final String toString() {
        return "OneTimePurchase(productDetails=" + this.productDetails + ")";
    }
}
