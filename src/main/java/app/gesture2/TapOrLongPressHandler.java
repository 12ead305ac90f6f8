/*
 * Follows one pointer through a gesture and turns its MotionEvents, including batched history
 * samples, into stroke events for a TextureRegion built around the listener. One SingleTouchEvent
 * is refilled and passed for every sample, so a listener that keeps one must copy it. The finished
 * flag is never cleared, so each instance serves a single gesture. When the tracked pointer is
 * lost or another pointer joins, the length of the press decides whether the stroke finishes or is
 * cancelled.
 */
package app.gesture2;

import android.view.MotionEvent;

import drawing.SingleTouchEvent;

import kotlin.jvm.internal.Intrinsics;

import tracking.TextureRegion;

public final class TapOrLongPressHandler implements GestureHandler {
    public boolean finished;
    public final TextureRegion gestureDetector;
    public int pointerId;
    public final SingleTouchEvent stroke;

    public TapOrLongPressHandler(StrokeListener listener) {
        this.gestureDetector = new TextureRegion(listener);
        this.stroke = new SingleTouchEvent();
    }

    // Finishes the stroke when the press lasted long enough, otherwise cancels it
    public final void handleRelease(MotionEvent event) {
        TextureRegion textureRegion = this.gestureDetector;
        // Measures the time since the down. For example, a down at 1000 ms with this event at 1600
        // ms gives 600, above 500, and finishes; an event at 1400 ms gives 400 and cancels.
        if (event.getEventTime() - event.getDownTime() > 500L) {
            StrokeListener listener = (StrokeListener) textureRegion.listener;
            SingleTouchEvent lastEvent = (SingleTouchEvent) textureRegion.lastEvent;
            // Calls the listener directly with the latest stroke event, or with the start event if
            // no segment was recorded.
            listener.onFinish(lastEvent == null ? (SingleTouchEvent) textureRegion.startEvent : lastEvent);
            return;
        }
        textureRegion.cancel();
    }

    @Override // app.gesture2.GestureHandler
    public void cancel() {
        // After a finish or a release the stroke is already settled, so cancel must not reach the
        // detector again.
        if (!this.finished) {
            this.gestureDetector.cancel();
        }
    }

    @Override // app.gesture2.GestureHandler
    public void onDown(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        TextureRegion textureRegion = this.gestureDetector;
        SingleTouchEvent singleTouchEvent = this.stroke;
        // A gesture that starts with more than one pointer is marked finished at once, so no
        // stroke starts and later events are ignored.
        if (event.getPointerCount() > 1) {
            this.finished = true;
            return;
        }
        this.pointerId = event.getPointerId(0);
        singleTouchEvent.readEvent(0, 0, event);
        textureRegion.onStart(singleTouchEvent);
        int historySize = event.getHistorySize();
        // Position 0 was read as the start, so the loop begins at 1 and runs up to historySize
        // inclusive.
        for (int i = 1; i <= historySize; i++) {
            singleTouchEvent.readEvent(0, i, event);
            textureRegion.onSegment(singleTouchEvent);
        }
    }

    @Override // app.gesture2.GestureHandler
    public void onMove(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (this.finished) {
            return;
        }
        int findPointerIndex = event.findPointerIndex(this.pointerId);
        if (findPointerIndex >= 0 && event.getPointerCount() <= 1) {
            int historySize = event.getHistorySize();
            // Positions 0 to historySize - 1 go out as segments. Position historySize is read last
            // and decides whether the stroke continues.
            for (int i = 0; i < historySize; i++) {
                SingleTouchEvent singleTouchEvent = this.stroke;
                singleTouchEvent.readEvent(findPointerIndex, i, event);
                this.gestureDetector.onSegment(singleTouchEvent);
            }
            SingleTouchEvent singleTouchEvent2 = this.stroke;
            singleTouchEvent2.readEvent(findPointerIndex, event.getHistorySize(), event);
            // ACTION_UP (1) finishes the stroke, as does ACTION_POINTER_UP (6) at the tracked
            // pointer's index. Anything else adds a segment.
            if (event.getActionMasked() != 1) {
                if (event.getActionMasked() != 6 || findPointerIndex != event.getActionIndex()) {
                    this.gestureDetector.onSegment(singleTouchEvent2);
                    return;
                }
            }
            this.finished = true;
            this.gestureDetector.onFinish(singleTouchEvent2);
            return;
        }
        // The tracked pointer is gone or another pointer has joined, so the press length decides
        // between finishing and cancelling.
        handleRelease(event);
        this.finished = true;
    }

    @Override // app.gesture2.GestureHandler
    public void onUp(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (this.finished) {
            return;
        }
        int findPointerIndex = event.findPointerIndex(this.pointerId);
        if (findPointerIndex >= 0 && event.getPointerCount() <= 1) {
            int historySize = event.getHistorySize();
            for (int i = 0; i < historySize; i++) {
                SingleTouchEvent singleTouchEvent = this.stroke;
                singleTouchEvent.readEvent(findPointerIndex, i, event);
                this.gestureDetector.onSegment(singleTouchEvent);
            }
            SingleTouchEvent singleTouchEvent2 = this.stroke;
            singleTouchEvent2.readEvent(findPointerIndex, event.getHistorySize(), event);
            this.finished = true;
            // An up always ends the stroke with this last sample rather than adding it as a
            // segment.
            this.gestureDetector.onFinish(singleTouchEvent2);
            return;
        }
        handleRelease(event);
        this.finished = true;
    }
}
