package app.gesture

import android.view.MotionEvent
import wheel.shapes.Circle
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * The colour disc's hue ring: a gesture that starts between strategy (the inner circle) and shape
 * (the outer circle) is recognized, then every event reports the touch's angle around the centre
 * in degrees, counter-clockwise on screen, in (0, 360]. A gesture that starts elsewhere is ignored.
 */
class RingGestureHandler(
    private val shape: Circle,
    private val strategy: Circle,
    private val onRecognized: () -> Unit,
    private val onMove: (Float) -> Unit,
    private val onFinish: () -> Unit,
) {
    private var recognized = false

    fun onTouch(event: MotionEvent) {
        val dx = event.x - shape.center.x
        val dy = event.y - shape.center.y
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            val distance = hypot(dx, dy)
            recognized = distance >= strategy.radius && distance <= shape.radius
            if (recognized) onRecognized()
        }
        if (!recognized) return
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (dx != 0f || dy != 0f) {
                    // Screen y grows downward, so the clockwise screen angle is turned around.
                    val clockwise = (Math.toDegrees(atan2(dy, dx).toDouble()).toFloat() + 360f) % 360f
                    onMove(360f - clockwise)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                recognized = false
                onFinish()
            }
        }
    }
}
