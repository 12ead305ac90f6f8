package jobs

import app.drawing.events.DrawingPageActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import tracking.UsageTimer
import kotlin.coroutines.Continuation

/**
 * Jobs the drawing page runs while it is started. 13 (the usage timer): while the page is in use,
 * the time is added every minute and saved. 14 (the page): the page's banner is loaded once the
 * page's set-up allows it (the banner controller is made when the drawing opens).
 */
class LifecycleJob(
    @JvmField val target: Any,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            13 -> {
                val timer = target as UsageTimer
                while (scope.isActive && timer.running.get()) {
                    delay(60_000L)
                    timer.updateAccumulatedTime()
                    timer.prefs.edit().putLong("accumulated_time", timer.accumulatedTime.get()).apply()
                }
            }
            else -> {
                val activity = target as DrawingPageActivity
                activity.bannerAd?.loadIfNotLoadedYet()
            }
        }
    }
}
