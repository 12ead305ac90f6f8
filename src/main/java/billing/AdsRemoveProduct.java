/*
 * Stands for one fixed one-time product, with the same id and type on every instance. The class
 * holds no state, so any two instances are equal and share one constant hash.
 */
package billing;

public final class AdsRemoveProduct implements ProductInfo {
    @Override
    public final String getProductId() {
        return "ads_remove";
    }

    @Override
    public final String getProductType() {
        return "inapp";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AdsRemoveProduct) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -1905174797;
    }

    @Override
    public final String toString() {
        return "OneTimePurchase(productId=ads_remove)";
    }
}
