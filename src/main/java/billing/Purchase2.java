/*
 * Gives access to the ProductDetails that a purchase option is built on.
 */
package billing;

import com.android.billingclient.api.ProductDetails;

public interface Purchase2 {
    ProductDetails getProductDetails();
}
