package billing

import com.android.billingclient.api.BillingClient

/**
 * The process's one Play Billing client. MyApplication creates it once and stores it here before
 * it connects; app.billing2.BillingConnector hands it to the purchase queries.
 */
object BillingClientHolder {
    var client: BillingClient? = null
}
