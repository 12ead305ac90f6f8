/*
 * Tracks usage time, keeps it in shared preferences and reports it to a backend once activated.
 * activate stores the analytics id returned for an activation code. endSession folds the running
 * session into accumulatedSeconds. periodicSync closes the session, sends the total once it
 * reaches 300 seconds, and restarts timing if started is set. The accumulated_time preference
 * carries totals across restarts.
 */
package analytics

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ob.w0_2
import org.json.JSONObject

class UsageAnalytics(context: Context) {
    var session: w0_2? = null
    val prefs: SharedPreferences =
        context.getSharedPreferences("usage_analytics_prefs", 0)
    val started = AtomicBoolean(false)
    val sessionStartMillis = AtomicLong(0L)
    val accumulatedSeconds = AtomicLong(0L)

    init {
        // Restores time saved by earlier runs, so unsent seconds carry over; this is 0 when
        // nothing was stored.
        accumulatedSeconds.set(prefs.getLong("accumulated_time", 0L))
    }

    suspend fun activate(activationCode: String): Result<String> {
        if (activationCode.isBlank()) {
            // This is thrown directly, unlike the failures after this check, which come back
            // inside Result.
            throw IllegalArgumentException("Activation code cannot be blank")
        }

        val stored = prefs.getString("analytics_id", null)
        if (stored != null) {
            // An id already stored wins, and the code is not sent again even if it differs.
            return Result.success(stored)
        }

        return try {
            val payload =
                JSONObject().put("activation_code", activationCode).toString()

            val resp =
                withContext(Dispatchers.IO) {
                    PostJsonRequest(
                        "usage-analytics/activate",
                        payload,
                        withApiKey = false
                    ).execute()
                }
            val analyticsId =
                JSONObject(resp).getString("analytics_id")

            prefs.edit().putString(
                "analytics_id",
                analyticsId
            ).apply()

            Result.success(analyticsId)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun periodicSync() {
        endSession()

        val seconds = accumulatedSeconds.get()

        // Only report once at least five minutes have been collected
        if (seconds >= 300) {
            sendSession(seconds)
        }

        if (started.get()) {
            // Timing restarts from now because endSession zeroed the start. If started is false,
            // timing stays stopped.
            sessionStartMillis.set(System.currentTimeMillis())
        }
    }

    fun endSession() {
        val start = sessionStartMillis.get()
        // Zero means no session is running, so repeated calls add nothing.
        if (start == 0L) return

        // Whole seconds are truncated, so 2,999 ms adds 2.
        val duration =
            (System.currentTimeMillis() - start) / 1000

        val total = accumulatedSeconds.addAndGet(duration)
        prefs.edit().putLong("accumulated_time", total).apply()
        sessionStartMillis.set(0)
    }

    suspend fun sendSession(seconds: Long) {
        // Without an activated id nothing is sent, and the seconds stay accumulated.
        val analyticsId =
            prefs.getString("analytics_id", null) ?: return

        try {
            val payload =
                JSONObject()
                    .put("analytics_id", analyticsId)
                    .put("session_duration", seconds.toInt())
                    .toString()

            withContext(Dispatchers.IO) {
                PostJsonRequest(
                    "usage-analytics/sessions",
                    payload,
                    withApiKey = true
                ).execute()
            }

            // The sent seconds are taken off the total, which is saved only after the request succeeds.
            accumulatedSeconds.addAndGet(-seconds)
            prefs.edit()
                .putLong(
                    "accumulated_time",
                    accumulatedSeconds.get()
                )
                .apply()
        } catch (e: Exception) {
            // Keep the accumulated time for a later attempt
        }
    }
}
