/*
 * Records a moment as wall-clock and elapsed-realtime microseconds, and measures durations on the
 * elapsed clock, which wall-clock changes do not shift. It can be written to a Parcel.
 */
package app.perf;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import com.google.android.material.datepicker.p_2;

import java.util.concurrent.TimeUnit;

public final class Timestamp implements Parcelable {

    public long elapsedMicros;

    public long wallTimeMicros;

    public static long elapsedRealtimeMicros() {
        return TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
    }

    public static long currentTimeMicros() {
        return TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
    }

    public Timestamp() {
        this(currentTimeMicros(), elapsedRealtimeMicros());
    }

    public final long durationMicros() {
        // Builds a fresh Timestamp only to read the current elapsed time, giving microseconds
        // since this instant.
        return new Timestamp().elapsedMicros - this.elapsedMicros;
    }

    public final long durationTo(Timestamp timestamp) {
        // The result is positive when the argument is later: 1,000,000 here and 1,250,000 there
        // gives 250,000 microseconds.
        return timestamp.elapsedMicros - this.elapsedMicros;
    }

    public final void recordNow() {
        this.wallTimeMicros = currentTimeMicros();
        this.elapsedMicros = elapsedRealtimeMicros();
    }

    public static final Parcelable.Creator<Timestamp> CREATOR = new p_2(6);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Wall time is written before elapsed time, so whatever reads this parcel must take them
        // in that order.
        parcel.writeLong(this.wallTimeMicros);
        parcel.writeLong(this.elapsedMicros);
    }

    public Timestamp(long wallTimeMicros, long elapsedMicros) {
        this.wallTimeMicros = wallTimeMicros;
        this.elapsedMicros = elapsedMicros;
    }
}
