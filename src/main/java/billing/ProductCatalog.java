package billing;

import app.bridge.CatalogLookup;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The price variants ("price_variant_jun_2026"): which premium products the premium screen offers.
 * BASELINE sells the subscription plans, LIFETIME the one-time purchase, and Free, where every
 * feature is free, the same one-time purchase as a way to remove the ads.
 */
public enum ProductCatalog {
    BASELINE("baseline", Arrays.asList(
            new SubscriptionPlan("premium_access", "monthly", "free-trial"),
            new SubscriptionPlan("premium_access", "yearly", "free-trial"))),
    LIFETIME("lifetime", Collections.singletonList(new AdsRemoveProduct())),
    Free("free", Collections.singletonList(new AdsRemoveProduct()));

    public static final CatalogLookup lookup = new CatalogLookup();
    public static final List<ProductCatalog> entries = Arrays.asList(values());
    /** Product ids of every plan, by product type: a purchase of one of them is premium. */
    public static final Set<String> subsSkus = new HashSet<>();
    public static final Set<String> inAppSkus = new HashSet<>();

    public final String id;
    public final List<ProductInfo> products;

    ProductCatalog(String id, List<ProductInfo> products) {
        this.id = id;
        this.products = products;
    }

    static {
        for (ProductCatalog variant : values()) {
            for (ProductInfo product : variant.products) {
                ("subs".equals(product.getProductType()) ? subsSkus : inAppSkus).add(product.getProductId());
            }
        }
    }
}
