/*
 * Runs suspend blocks against the shared billing client, only on the main thread, calling
 * connectionLock.o() before each block runs.
 */
package app.billing2

import android.os.Looper
import billing.BillingClientHolder
import com.android.billingclient.api.BillingClient
import ob.s_2

object BillingConnector {
    val connectionLock: s_2 = s_2()

    /**
     * Throws NullPointerException while BillingClientHolder.client is still null.
     */
    val billingClient: BillingClient
        get() = BillingClientHolder.client!!

    suspend fun <T> withBillingClient(block: suspend BillingClient.() -> T): T {
        check(Looper.myLooper() == Looper.getMainLooper()) {
            "PremiumBillingConnector must be used from the main thread."
        }

        connectionLock.o()

        return billingClient.block()
    }
}
