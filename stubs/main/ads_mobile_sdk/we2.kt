package ads_mobile_sdk

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stand-in (next-gen ads SDK internals, not served): polls [store] for a preloaded interstitial of [adUnitId]; null when
 * the store holds none (offline).
 */
class we2(val store: qg2, val adUnitId: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = store.poll(adUnitId)
}
