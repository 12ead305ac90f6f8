/*
 * Wraps two asynchronous Play Billing calls as suspending functions: each builds its params,
 * starts the call and resumes the coroutine from the call's listener. queryPurchases turns a
 * non-OK response into null, while acknowledgePurchase returns the BillingResult as it comes.
 */
package app.billing2

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The user's purchases of one product type ("subs" or "inapp"), or null when the query fails.
 */
suspend fun BillingClient.queryPurchases(productType: String): List<Purchase>? =
    suspendCoroutine { continuation ->
        val params = QueryPurchasesParams.newBuilder().setProductType(productType).build()
        queryPurchasesAsync(params) { billingResult, purchases ->
            val ok = billingResult.responseCode == BillingClient.BillingResponseCode.OK
            // Failure yields null rather than an empty list, so callers can tell a failed query
            // from having no purchases.
            continuation.resume(if (ok) purchases else null)
        }
    }

/**
 * Acknowledges a purchase by its token; the result comes back whatever its response code, so
 * callers must check it.
 */
suspend fun BillingClient.acknowledgePurchase(purchase: Purchase): BillingResult =
    suspendCoroutine { continuation ->
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        acknowledgePurchase(params) { billingResult -> continuation.resume(billingResult) }
    }
