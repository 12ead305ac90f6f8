package premiumui

import androidx.compose.runtime.MutableState
import billing.loadPremiumPlans
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The premium dialog's and sheet's (kind 0 and 1) plan loading, run as their launched effect:
 * puts the plans that the price variant offers into plansState.
 */
class PlanLoader(
    private val plansState: MutableState<Any?>,
    completion: Continuation<*>?,
    private val kind: Int,
) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { plansState.value = loadPremiumPlans() }.startCoroutineUninterceptedOrReturn(continuation)
}
