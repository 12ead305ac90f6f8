package gestures

import android.view.MotionEvent
import app.gesture2.GestureHandler
import com.bumptech.glide.c_2
import geometry.ImageTarget
import geometry.Location
import kotlin.math.atan2

/** Whether a touch at location is on the handle (within half a 48 dp touch target). */
fun sizeTouchCondition(location: Location, handle: Location): Boolean = c_2.w(location, handle)

/** Drags a handle: a gesture that starts on handle() reports each point the finger moves to. */
fun dragTouchHandler(handle: () -> Location, onDrag: (Location) -> Unit): GestureHandler = object : GestureHandler {
    private var dragging = false

    override fun cancel() {
        dragging = false
    }

    override fun onDown(motionEvent: MotionEvent) {
        dragging = sizeTouchCondition(ImageTarget(motionEvent.x, motionEvent.y), handle())
    }

    override fun onMove(motionEvent: MotionEvent) {
        if (dragging) onDrag(ImageTarget(motionEvent.x, motionEvent.y))
    }

    override fun onUp(motionEvent: MotionEvent) {
        onMove(motionEvent)
        dragging = false
    }
}

/**
 * Turns with a handle around pivot: a gesture that starts on handle() reports each step's angle in
 * degrees (clockwise on screen).
 */
fun rotateTouchHandler(pivot: Location, handle: () -> Location, onRotate: (Float) -> Unit): GestureHandler = object : GestureHandler {
    private var lastAngle = Float.NaN

    private fun angleOf(event: MotionEvent) =
        Math.toDegrees(atan2(event.y - pivot.y, event.x - pivot.x).toDouble()).toFloat()

    override fun cancel() {
        lastAngle = Float.NaN
    }

    override fun onDown(motionEvent: MotionEvent) {
        lastAngle = if (sizeTouchCondition(ImageTarget(motionEvent.x, motionEvent.y), handle())) angleOf(motionEvent) else Float.NaN
    }

    override fun onMove(motionEvent: MotionEvent) {
        if (lastAngle.isNaN()) return
        val angle = angleOf(motionEvent)
        var delta = angle - lastAngle
        // The step the short way round.
        if (delta > 180f) delta -= 360f else if (delta < -180f) delta += 360f
        lastAngle = angle
        onRotate(delta)
    }

    override fun onUp(motionEvent: MotionEvent) {
        onMove(motionEvent)
        lastAngle = Float.NaN
    }
}
