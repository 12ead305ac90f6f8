package app.perf;

import android.os.SystemClock;

/**
 * Stand-in: Firebase Performance's Timer (not served; the first commit's copy app/perf/Timestamp.java
 * stays out, its Parcelable creator being in a merged holder): microseconds since it was made.
 */
public final class Timestamp {
    public final long elapsedMicros = SystemClock.elapsedRealtimeNanos() / 1000;

    public long durationMicros() {
        return SystemClock.elapsedRealtimeNanos() / 1000 - elapsedMicros;
    }
}
