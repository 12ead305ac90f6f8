/*
 * Wraps a nanosecond reading; equality and hashing use only that reading, while ordering derives a
 * delta from both readings, with separate paths for the extreme long values.
 */
package time;

import intrinsics.NullChecks;
import lookups.ExtensionLookups;

public final class ValueTimeMark implements Comparable {
    public final long reading;

    public ValueTimeMark(long reading) {
        this.reading = reading;
    }

    @Override
    public final int compareTo(Object other) {
        ValueTimeMark mark = (ValueTimeMark) other;
        NullChecks.checkParameter(mark, "other");
        long otherReading = mark.reading;
        int i = TimeConstants.ZERO;
        DurationUnit unit = DurationUnit.NANOSECONDS;
        NullChecks.checkParameter(unit, "unit");
        long reading = this.reading;
        long delta;
        // The test is true only for Long.MAX_VALUE or Long.MIN_VALUE: MAX_VALUE minus one, ORed
        // with 1, gives MAX_VALUE, and MIN_VALUE minus one wraps to MAX_VALUE. Two equal extreme
        // readings give a delta of zero.
        if (((otherReading - 1) | 1) == Long.MAX_VALUE) { // other reading is saturated
            if(reading == otherReading) {
                int zero = Duration.d;
                delta = 0L;
            } else
                delta = Duration.n(ExtensionLookups.durationFromNanos(otherReading));
        } else
        if(((reading - 1) | 1) == Long.MAX_VALUE) {  // this reading is saturated
            delta = ExtensionLookups.durationFromNanos(reading);
        } else {
            // Two ordinary readings go through nanosBetween with the NANOSECONDS unit.
            delta = ExtensionLookups.nanosBetween(reading, otherReading, unit);
        }
        return Duration.c(delta, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode both rest only on reading, so equal marks always hash alike.
        return (obj instanceof ValueTimeMark) && this.reading == ((ValueTimeMark) obj).reading;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(reading);
    }

    @Override
    public final String toString() {
        return "ValueTimeMark(reading=" + reading + ')';
    }
}
