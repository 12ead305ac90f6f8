package billing

import android.app.Activity
import app.billing2.BillingConnector
import app.gallery.navigation.AppPrefs
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The premium plans that the price variant offers, with their store details: a Subscription for
 * each subscription plan (its base plan, through the free-trial offer where the store has it) and
 * a OneTimePurchase for the one-time product. Plans the store does not know are left out, so the
 * list is empty when the store can't be reached.
 */
suspend fun loadPremiumPlans(): List<Purchase2> {
    val products = AppPrefs.getPriceVariant().products
    val params = QueryProductDetailsParams.newBuilder()
        .setProductList(products.distinctBy { it.productId }.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it.productId).setProductType(it.productType).build()
        })
        .build()
    val details = BillingConnector.withBillingClient {
        suspendCoroutine<List<ProductDetails>> { continuation ->
            queryProductDetailsAsync(params) { billingResult, result ->
                val ok = billingResult.responseCode == BillingClient.BillingResponseCode.OK
                continuation.resume(if (ok) result.productDetailsList else emptyList())
            }
        }
    }
    return products.mapNotNull { product ->
        val productDetails = details.firstOrNull { it.productId == product.productId } ?: return@mapNotNull null
        when (product) {
            is SubscriptionPlan -> {
                val offers = productDetails.subscriptionOfferDetails.orEmpty().filter { it.basePlanId == product.basePlanId }
                val offer = offers.firstOrNull { it.offerId == product.trialOfferId } ?: offers.firstOrNull { it.offerId == null }
                offer?.let { Subscription(productDetails, it) }
            }
            else -> OneTimePurchase(productDetails)
        }
    }
}

/**
 * Opens the store's purchase flow for a plan. Its outcome comes to the purchases handler
 * (handlePurchasesUpdated); the result here says whether the flow could start.
 */
suspend fun launchPurchase(activity: Activity, purchase: Purchase2): BillingResult {
    val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
        .setProductDetails(purchase.productDetails)
    if (purchase is Subscription) {
        productDetailsParams.setOfferToken(purchase.offerDetails.offerToken)
    }
    val params = BillingFlowParams.newBuilder()
        .setProductDetailsParamsList(listOf(productDetailsParams.build()))
        .build()
    // the first commit's block: AsyncWorker kind 4 launches the flow on the connected client
    @Suppress("UNCHECKED_CAST")
    return BillingConnector.withBillingClient(
        app.gallery.navigation.AsyncWorker(activity, params, null, 4) as suspend BillingClient.() -> BillingResult
    )
}
