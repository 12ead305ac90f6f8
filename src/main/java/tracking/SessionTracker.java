package tracking;

import java.util.HashMap;
import java.util.UUID;

import android.content.SharedPreferences;
import android.os.SystemClock;

import remoteconfig.RemoteFlags;

/**
 * The drawing page's sessions, from resume to pause: the time of each ended session is added to
 * the user's engagement time ("cumulative_engagement_time", milliseconds, in the app's
 * preferences). The gallery's sessions.SessionTracker keeps the same count.
 */
public final class SessionTracker {
    private SessionTracker() {
    }

    private static final HashMap<String, Long> startTimes = new HashMap<>();

    public static synchronized String start() {
        String id = UUID.randomUUID().toString();
        startTimes.put(id, SystemClock.elapsedRealtime());
        return id;
    }

    public static synchronized void stop(String id) {
        Long start = startTimes.remove(id);
        if (start == null) {
            return;
        }
        SharedPreferences prefs = RemoteFlags.values;
        long engagementTime = prefs.getLong("cumulative_engagement_time", 0L) + SystemClock.elapsedRealtime() - start;
        prefs.edit().putLong("cumulative_engagement_time", engagementTime).apply();
    }
}
