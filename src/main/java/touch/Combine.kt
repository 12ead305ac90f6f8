package touch

import android.view.MotionEvent
import app.gesture2.GestureHandler

/**
 * The touch handler a guide adds beside its handles' gestures: onDown hears every gesture's down
 * (a guide selects itself when its handles are hit, deselects otherwise), onUp its end, onCancel a
 * cancelled gesture.
 */
fun combine(onCancel: () -> Any?, onDown: (MotionEvent) -> Any?, onUp: (MotionEvent) -> Any?): GestureHandler =
    object : GestureHandler {
        override fun cancel() {
            onCancel()
        }

        override fun onDown(motionEvent: MotionEvent) {
            onDown(motionEvent)
        }

        override fun onMove(motionEvent: MotionEvent) {}

        override fun onUp(motionEvent: MotionEvent) {
            onUp(motionEvent)
        }
    }
