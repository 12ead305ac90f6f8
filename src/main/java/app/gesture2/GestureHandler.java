/*
 * A gesture arrives as a down followed by moves and an up, or is cancelled.
 */
package app.gesture2;

import android.view.MotionEvent;

public interface GestureHandler {
    void cancel();

    void onDown(MotionEvent motionEvent);

    void onMove(MotionEvent motionEvent);

    void onUp(MotionEvent motionEvent);
}
