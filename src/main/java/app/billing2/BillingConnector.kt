package app.billing2

import android.os.Looper
import ob.s_2

object BillingConnector {
    val connectionLock: s_2 = s_2()

    lateinit var billingClient: r3.b_2

    suspend fun <T> withBillingClient(block: suspend r3.b_2.() -> T): T {
        // Callers must be on the main thread; otherwise check throws IllegalStateException.
        check(Looper.myLooper() == Looper.getMainLooper()) {
            "PremiumBillingConnector must be used from the main thread."
        }

        connectionLock.o()

        return billingClient.block()
    }
}
