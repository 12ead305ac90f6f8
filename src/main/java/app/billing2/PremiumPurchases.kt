package app.billing2

import androidx.core.content.edit
import androidx.lifecycle.G_2
import app.gallery.navigation.AppPrefs
import billing.ProductCatalog
import com.android.billingclient.api.Purchase

// Made by the first commit's supplier for it (ProviderFactory 6: the stored premium flag).
private val premiumState: Lazy<G_2> = lazy { app.drawing.tasks.ProviderFactory(6).invoke() as G_2 }

@get:JvmName("getPremiumState")
val getPremiumState: G_2
    get() = premiumState.value

/**
 * Returns true if the user has any purchase of a known premium product.
 * Returns false if the user hasn't bought anything.
 * And returns null if the purchases could not be fetched.
 */
suspend fun hasPremiumPurchase(): Boolean? {
    // A failed query leaves its list null. It is treated as empty below, but it still prevents a
    // definite false.
    val subs =
        BillingConnector.withBillingClient { queryPurchases("subs") }
    val inApps = BillingConnector.withBillingClient { queryPurchases("inapp") }

    val validPurchases = buildList<Purchase> {
        fun addPurchases(purchases: List<Purchase>, skus: Set<String>) {
            for (purchase in purchases) {
                val purchaseState = purchase.purchaseState
                // Pending purchases never grant premium and are never acknowledged.
                if (purchaseState == Purchase.PurchaseState.PENDING) {
                    continue
                }

                val productIds = purchase.products
                if (productIds.isEmpty()) {
                    continue
                }

                // Only purchases that name at least one product from the matching catalog set
                // count.
                if (productIds.none { it in skus }) {
                    continue
                }

                add(purchase)
            }
        }

        addPurchases(subs.orEmpty(), ProductCatalog.subsSkus)
        addPurchases(inApps.orEmpty(), ProductCatalog.inAppSkus)
    }

    for (purchase in validPurchases) {
        val purchaseState = purchase.purchaseState
        if (purchaseState == Purchase.PurchaseState.PENDING) {
            continue
        }

        val acknowledged = purchase.isAcknowledged
        // Each counted purchase that is not yet acknowledged is acknowledged here, one call at a
        // time.
        if (!acknowledged) {
            BillingConnector.withBillingClient { acknowledgePurchase(purchase) }
        }
    }

    return if (validPurchases.isNotEmpty()) {
        true
    } else if (subs != null && inApps != null) {
        false
    } else {
        null
    }
}

/**
 * Check if the user is a premium one and notify any listener.
 *
 * @return true if user is premium.
 *         false if not.
 *         null if failed to fetch purchases.
 */
suspend fun storePremiumAccess(): Boolean? {
    val hasPurchase = hasPremiumPurchase()
    // On a failed fetch the stored flag and the premium state are left as they were.
    if (hasPurchase != null) {
        AppPrefs.prefs.edit {
            putBoolean("has_premium_access_jun_2026", hasPurchase)
        }
        getPremiumState.k(hasPurchase)
        return hasPurchase
    }

    return null
}
