package jobs

import app.drawing.events.DrawingPageActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import analytics.UsageAnalytics
import kotlin.coroutines.Continuation

/**
 * Jobs the drawing page runs while it is started. 13 (the usage analytics): while the page is in
 * use, the time is counted and reported every 10 seconds (sent once five minutes have built up).
 * 14 (the page): the page's banner is loaded once the page's set-up allows it (the banner
 * controller is made when the drawing opens).
 */
class LifecycleJob(
    @JvmField val target: Any,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Reports every 10 seconds while started (the body of the merged app.curve.SuspendTask 13).
            13 -> {
                val v = target as UsageAnalytics
                // The flag is read only before each wait. If it clears during a delay, one more
                // report still runs.
                while (v.started.get()) {
                    delay(10_000L)
                    v.periodicSync()
                }
            }
            else -> {
                val activity = target as DrawingPageActivity
                activity.bannerAd?.loadIfNotLoadedYet()
            }
        }
    }
}
