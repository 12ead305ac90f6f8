package selection

import app.curve2.CubicBezier
import geometry.ContainerSize
import geometry.Location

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

    /**
     * Moves the curve whole, and only while its start, middle and end stay inside (the first
     * commit's whole-curve move); the control point may lie outside.
     */
    fun moveBy(dx: Float, dy: Float) {
        val xs = floatArrayOf(curve.startX + dx, curve.xAt(0.5f) + dx, curve.endX + dx)
        val ys = floatArrayOf(curve.startY + dy, curve.yAt(0.5f) + dy, curve.endY + dy)
        if (xs.any { clampX(it) != it } || ys.any { clampY(it) != it }) return
        curve.startX += dx
        curve.startY += dy
        curve.controlX += dx
        curve.controlY += dy
        curve.endX += dx
        curve.endY += dy
    }
}
