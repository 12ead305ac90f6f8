/*
 * Receives a single-pointer stroke as a start and segments, then a finish, or a cancel.
 */
package app.gesture2;

import drawing.SingleTouchEvent;

public interface StrokeListener {
    void cancel();

    void onFinish(SingleTouchEvent singleTouchEvent);

    void onSegment(SingleTouchEvent singleTouchEvent);

    void onStart(SingleTouchEvent singleTouchEvent);
}
