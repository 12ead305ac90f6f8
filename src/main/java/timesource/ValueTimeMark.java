/*
 * Wraps one long nanosecond reading, as produced by MonotonicTimeSource, and orders marks by it.
 * equals and hashCode use only that reading.
 */
package timesource;

import B6.u0_2;

import timesource.a_2;
import timesource.c_2;

public final class ValueTimeMark implements Comparable {
    public final long reading;
    public final int compareTo(Object o) {
        ValueTimeMark valueTimeMark = (ValueTimeMark) o;
        long nanosecondReading = valueTimeMark.reading;
        int zero = TimeSourceBase.zero;
        c_2 unit = c_2.NANOSECONDS;
        long duration;
        // (x - 1) | 1 equals Long.MAX_VALUE only for the saturated readings Long.MAX_VALUE and Long.MIN_VALUE
        if ((nanosecondReading - 1L | 1L) == Long.MAX_VALUE) {
            // When the other reading is saturated, two equal readings give a zero duration, so the
            // marks compare equal. Otherwise the duration is derived from the other reading alone.
            if (this.reading == nanosecondReading) {
                int ignored = a_2.d;
                duration = 0L;
            } else {
                duration = a_2.n(u0_2.W(nanosecondReading));
            }
        } else {
            // For ordinary other readings, a saturated own reading decides the duration by itself.
            // Otherwise u0_2.o0 combines both readings in NANOSECONDS, and the result is then
            // compared against zero.
            duration = (1L | this.reading - 1L) == Long.MAX_VALUE ? u0_2.W(this.reading) : u0_2.o0(this.reading, nanosecondReading, unit);
        }
        return a_2.c(duration, 0L);
    }

    public ValueTimeMark(long reading) {
        this.reading = reading;
    }

    public final boolean equals(Object o) {
        if (o instanceof ValueTimeMark) {
            return this.reading == ((ValueTimeMark) o).reading;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.reading);
    }

    public final String toString() {
        return "ValueTimeMark(reading=" + this.reading + ")";
    }
}
