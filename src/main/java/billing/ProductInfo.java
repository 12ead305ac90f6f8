/*
 * Describes a purchasable product by its id and its billing type string.
 */
package billing;

public interface ProductInfo {
    String getProductId();

    String getProductType();
}
