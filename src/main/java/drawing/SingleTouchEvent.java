/*
 * Mutable sample of one pointer at one moment, filled from an Android MotionEvent. readEvent reads
 * a historical sample, or the current one when historyIndex equals the history size. It overwrites
 * position, adjusted pressure, tool type and time, so one instance can be reused across samples.
 * Equality, hashing and text cover all five fields.
 */
package drawing;

import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;

public final class SingleTouchEvent {

    public float x = 0.0F;

    public float y = 0.0F;

    public float pressure = 1.0F;

    public long time = 0L;

    public int toolType = 0;

    // Only stylus (2) and eraser (4) pressure is used, rescaled from [0.2, 1] to [0, 1].
    public final void readEvent(int pointerIndex, int historyIndex, MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Only the upper bound is checked here: indices from 0 up to getHistorySize() are
        // accepted, and anything larger throws IllegalArgumentException.
        boolean valid = historyIndex <= event.getHistorySize();
        if (valid) {

            // The current sample sits one past the last historical one. With history size 3,
            // indices 0 to 2 read history, and 3 reads getX, getY and getEventTime.
            if (historyIndex == event.getHistorySize()) {
                this.x = event.getX(pointerIndex);
                this.y = event.getY(pointerIndex);
                // A raw stylus pressure of 0.6 gives (0.6 - 0.2) / 0.8 = 0.5, while 0.1 clamps to
                // 0 and 1.2 clamps to 1. Every other tool type records 1.
                this.pressure = (event.getToolType(pointerIndex) == 2 || event.getToolType(pointerIndex) == 4) ? Math.max(0.0F, Math.min(1.0F, (event.getPressure(pointerIndex) - 0.2F) / 0.8F)) : 1.0F;
                this.toolType = event.getToolType(pointerIndex);
                this.time = event.getEventTime();
            } else {
                this.x = event.getHistoricalX(pointerIndex, historyIndex);
                this.y = event.getHistoricalY(pointerIndex, historyIndex);
                this.pressure = (event.getToolType(pointerIndex) == 2 || event.getToolType(pointerIndex) == 4) ? Math.max(0.0F, Math.min(1.0F, (event.getHistoricalPressure(pointerIndex, historyIndex) - 0.2F) / 0.8F)) : 1.0F;
                this.toolType = event.getToolType(pointerIndex);
                // Historical samples take their own timestamp from getHistoricalEventTime rather
                // than the event's current time.
                this.time = event.getHistoricalEventTime(historyIndex);
            }
        } else throw new IllegalArgumentException("Failed requirement.");
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SingleTouchEvent)) {
            return false;
        } else {
            SingleTouchEvent event = (SingleTouchEvent) other;
            // Float.compare makes NaN coordinates equal to each other and separates 0.0 from -0.0.
            if (Float.compare(this.x, event.x) != 0) {
                return false;
            } else if (Float.compare(this.y, event.y) != 0) {
                return false;
            } else if (Float.compare(this.pressure, event.pressure) != 0) {
                return false;
            } else if (this.time != event.time) {
                return false;
            } else if (this.toolType != event.toolType) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return ((((Float.hashCode(this.x) * 31 + Float.hashCode(this.y)) * 31 + Float.hashCode(this.pressure)) * 31 + Long.hashCode(this.time)) * 31 + Integer.hashCode(this.toolType));
    }

    public String toString() {
        return "SingleTouchEvent(x=" + this.x + ", y=" + this.y + ", p=" + this.pressure + ", t=" + this.time + ", toolType=" + this.toolType + ')';
    }
}
