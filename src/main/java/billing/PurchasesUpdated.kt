package billing

import androidx.core.content.edit
import app.billing2.BillingConnector
import app.billing2.acknowledgePurchase
import app.billing2.getPremiumState
import app.gallery.navigation.AppPrefs
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.dalnono.lantalio.MyApplication
import kotlinx.coroutines.launch

/**
 * The billing client's purchases listener. A completed purchase of a known premium product grants
 * premium access (the stored flag and the premium state) and is acknowledged. A failed or
 * cancelled flow, a pending purchase or an unknown product changes nothing.
 */
fun handlePurchasesUpdated(application: MyApplication, billingResult: BillingResult, purchases: List<Purchase>?) {
    if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
        return
    }
    val premiumPurchases = purchases.orEmpty().filter { purchase ->
        purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
            purchase.products.any { it in ProductCatalog.subsSkus || it in ProductCatalog.inAppSkus }
    }
    if (premiumPurchases.isEmpty()) {
        return
    }
    AppPrefs.prefs.edit { putBoolean("has_premium_access_jun_2026", true) }
    getPremiumState.setValue(true)
    application.applicationScope.launch {
        for (purchase in premiumPurchases) {
            if (!purchase.isAcknowledged) {
                BillingConnector.withBillingClient { acknowledgePurchase(purchase) }
            }
        }
    }
}
