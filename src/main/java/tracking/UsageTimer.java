package tracking;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import kotlinx.coroutines.Job;

/**
 * How long the drawing page has been in use ("accumulated_time" in the app's preferences,
 * milliseconds). The page starts it on resume (only once the app has an "analytics_id") and stops
 * it on pause; while it runs, its job (jobs.LifecycleJob 13) adds the time every minute.
 */
public class UsageTimer {
    public final SharedPreferences prefs;
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final AtomicLong startTime = new AtomicLong(0L);
    public final AtomicLong accumulatedTime;
    public Job job;

    public UsageTimer(Application application) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(application);
        this.accumulatedTime = new AtomicLong(prefs.getLong("accumulated_time", 0L));
    }

    /** The time since the last start or update is added. */
    public final void updateAccumulatedTime() {
        long now = System.currentTimeMillis();
        long start = startTime.getAndSet(now);
        accumulatedTime.addAndGet(now - start);
    }
}
