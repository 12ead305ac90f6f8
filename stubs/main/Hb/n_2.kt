package Hb

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stand-in for the Zoomable library's reset blocks (net.engawapg.lib:zoomable, not in the build) under their shrunk name,
 * picked by [kind]. Nothing here creates one.
 */
class n_2(val target: Any?, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = throw UnsupportedOperationException("Zoomable library not in the build")
}
