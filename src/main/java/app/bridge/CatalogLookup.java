package app.bridge;

/**
 * The companion of billing.ProductCatalog, through which a price variant is looked up.
 */
public final class CatalogLookup {
}
