package app.ui.premium

import android.app.Activity
import billing.Purchase2
import billing.launchPurchase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A premium plan's purchase, launched from the plans dialogs and sheets (the kinds are theirs):
 * opens the store's purchase flow for it.
 */
class LaunchPurchaseBlock(
    private val activity: Activity,
    private val purchase: Purchase2,
    completion: Continuation<*>?,
    private val kind: Int,
) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { launchPurchase(activity, purchase); Unit }.startCoroutineUninterceptedOrReturn(continuation)
}
