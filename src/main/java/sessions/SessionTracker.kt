package sessions

import android.os.SystemClock
import androidx.core.content.edit
import app.gallery.navigation.AppPrefs
import java.util.UUID

/**
 * The screens' sessions, from resume to pause. The time of each ended session is added to the
 * user's engagement time ("cumulative_engagement_time", milliseconds), which the app rating
 * request reports.
 */
object SessionTracker {
    private val startTimes = HashMap<String, Long>()

    /** Starts a session and returns its id, for [endSession]. */
    @JvmStatic
    fun startSession(): String {
        val id = UUID.randomUUID().toString()
        startTimes[id] = SystemClock.elapsedRealtime()
        return id
    }

    @JvmStatic
    fun endSession(id: String) {
        val start = startTimes.remove(id) ?: return
        val prefs = AppPrefs.prefs
        val engagementTime = prefs.getLong("cumulative_engagement_time", 0L) + SystemClock.elapsedRealtime() - start
        prefs.edit { putLong("cumulative_engagement_time", engagementTime) }
    }
}
