package selection

import android.view.MotionEvent
import app.curve2.CubicBezier
import app.curve2.CurveHitTester
import app.gesture2.GestureHandler
import com.bumptech.glide.c_2
import curveactions.CurveAction
import geometry.ContainerSize
import geometry.ImageTarget
import geometry.Location
import touch.GestureFactory

/**
 * Edits the curve guide within the drawing (points stay inside its size): moves its start, its
 * middle (the point at t = 0.5, through the control) or its end, or the whole curve.
 */
class CurveSelectionHandler(private val curve: CubicBezier, private val size: ContainerSize) {
    private fun clampX(x: Float) = x.coerceIn(0f, size.width.toFloat())
    private fun clampY(y: Float) = y.coerceIn(0f, size.height.toFloat())

    /** Point 0 is the start, 1 the middle, 2 the end. */
    fun movePoint(index: Int, to: Location) {
        val x = clampX(to.x)
        val y = clampY(to.y)
        when (index) {
            0 -> {
                val midX = curve.xAt(0.5f)
                val midY = curve.yAt(0.5f)
                curve.startX = x
                curve.startY = y
                curve.setMidControl(midX, midY)
            }
            1 -> curve.setMidControl(x, y)
            else -> {
                val midX = curve.xAt(0.5f)
                val midY = curve.yAt(0.5f)
                curve.endX = x
                curve.endY = y
                curve.setMidControl(midX, midY)
            }
        }
    }

    fun moveBy(dx: Float, dy: Float) {
        curve.startX += dx
        curve.startY += dy
        curve.controlX += dx
        curve.controlY += dy
        curve.endX += dx
        curve.endY += dy
    }
}

/**
 * Picks the curve guide's gesture by where a touch lands (kind 14): its start, middle or end point
 * drags that point; the close icon (the start handle) closes the guide on a tap; the move icon (the
 * end handle) drags the whole curve. Anywhere else: no gesture.
 */
class CurveGesturePicker(
    private val viewData: CurveHitTester,
    private val handler: CurveSelectionHandler,
    private val close: () -> Unit,
    private val kind: Int,
) : (MotionEvent) -> GestureHandler? {
    override fun invoke(event: MotionEvent): GestureHandler? {
        val point = ImageTarget(event.x, event.y)
        val curve = viewData.curve
        val points = listOf(
            ImageTarget(curve.startX, curve.startY),
            ImageTarget(curve.xAt(0.5f), curve.yAt(0.5f)),
            ImageTarget(curve.endX, curve.endY),
        )
        val index = points.indexOfFirst { c_2.w(point, it) }
        if (index >= 0) {
            return GestureFactory.`tapGesture$default`(null, null, { it: Any? -> handler.movePoint(index, it as Location) }, null, null, 59)
        }
        if (c_2.w(point, viewData.startHandle)) return GestureFactory.longPressGesture { close() }
        if (c_2.w(point, viewData.endHandle)) return GestureFactory.vertical(null, CurveAction(16, handler), 59)
        return null
    }
}
