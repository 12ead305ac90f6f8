package Hb

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stand-in for the Zoomable library's scale-change block (net.engawapg.lib:zoomable, not in the build) under its shrunk
 * name: animates [state] to [scale] about [position] with [animationSpec]. Nothing here creates one.
 */
class m_2(val scale: Float, val state: t_2.State, val position: Long, val animationSpec: Any?, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = throw UnsupportedOperationException("Zoomable library not in the build")
}
