package billing

import app.billing2.BillingConnector
import app.billing2.storePremiumAccess
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Opens BillingConnector's connection lock with the setup result, so the queries waiting on it
 * run. After a successful setup the stored premium access is checked against the purchases.
 */
class BillingConnectionListener : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        BillingConnector.connectionLock.complete(billingResult)
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            MainScope().launch { storePremiumAccess() }
        }
    }

    override fun onBillingServiceDisconnected() {
    }
}
