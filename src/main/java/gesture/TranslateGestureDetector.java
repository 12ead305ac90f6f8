/*
 * Reports single-pointer movement as x and y deltas through the Function2 held in BaseGesture's
 * callback, on every move and on the up. A pointer-down switches to multi-touch mode, which
 * ignores every event until the next down.
 */
package gesture;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function2;
import app.input.BaseGesture;
import kotlin.jvm.internal.Intrinsics;

public final class TranslateGestureDetector extends BaseGesture {
    public boolean isMultiTouch;
    public float lastX;
    public float lastY;

    public TranslateGestureDetector(Object dispatchTranslate) {
        super(dispatchTranslate);
    }

    public final void handleTouch(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        int actionMasked = event.getActionMasked();
        if (this.isMultiTouch) {
            if (actionMasked != 0) {
                return;
            }
            this.isMultiTouch = false;
        } else if (actionMasked == 5) {
            this.isMultiTouch = true;
            return;
        }
        float x = event.getX();
        float y = event.getY();
        if (actionMasked == 0) {
            this.lastX = x;
            this.lastY = y;
        } else if (actionMasked == 2 || actionMasked == 1) {
            // Deltas are measured from the previous event, not from the down: a down at (10,10)
            // followed by a move to (13,6) reports 3 and -4.
            float f = x - this.lastX;
            this.lastX = x;
            float f2 = y - this.lastY;
            this.lastY = y;
            ((Function2) this.callback).invoke(Float.valueOf(f), Float.valueOf(f2));
        }
    }
}
