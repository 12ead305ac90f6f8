package billing;

import r3.j_2;

/**
 * Common view of one-time purchases and subscriptions, both carrying their product details.
 */
public interface Purchase2 {
    j_2 getProductDetails();
}
