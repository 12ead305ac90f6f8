package G0

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import app.ads.rewardAdCooldown
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The rewarded ad's wait after finding no network (kind 2): counts rewardAdCooldown down each
 * second until cooldownEndTimeMs (elapsed-realtime clock), ending at 0.
 */
class y_2(
    private val cooldownEndTimeMs: Long,
    private val viewModel: ViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            val left = cooldownEndTimeMs - SystemClock.elapsedRealtime()
            if (left <= 0L) {
                viewModel.rewardAdCooldown.value = 0
                return
            }
            viewModel.rewardAdCooldown.value = ((left + 999L) / 1000L).toInt()
            delay(minOf(left, 1000L))
        }
    }
}
