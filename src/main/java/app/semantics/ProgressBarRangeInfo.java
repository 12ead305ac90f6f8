/*
 * Immutable progress value that holds a current float and a FloatRange, and rejects NaN at
 * construction. ZERO is a shared instance with current 0 over the range 0 to 0.
 */
package app.semantics;

import ranges.FloatRange;

public final class ProgressBarRangeInfo {
    public static final ProgressBarRangeInfo ZERO = new ProgressBarRangeInfo(0.0f, new FloatRange(0.0f, 0.0f));
    public final float current;
    public final FloatRange range;

    public ProgressBarRangeInfo(float f, FloatRange floatRange) {
        this.current = f;
        this.range = floatRange;
        // NaN has to be rejected because equals compares current with ==, and NaN never equals
        // itself, so such an object would not equal itself.
        if (Float.isNaN(f)) {
            throw new IllegalArgumentException("current must not be NaN");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressBarRangeInfo)) {
            return false;
        }
        ProgressBarRangeInfo progressBarRangeInfo = (ProgressBarRangeInfo) obj;
        return this.current == progressBarRangeInfo.current && this.range.equals(progressBarRangeInfo.range);
    }

    public final int hashCode() {
        return (this.range.hashCode() + (Float.hashCode(this.current) * 31)) * 31;
    }

    public final String toString() {
        // steps is always printed as 0, since the class holds no steps value.
        return "ProgressBarRangeInfo(current=" + this.current + ", range=" + this.range + ", steps=0)";
    }
}
