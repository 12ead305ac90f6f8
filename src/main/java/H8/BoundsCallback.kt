package H8

import android.graphics.RectF
import android.view.MotionEvent
import app.gesture2.GestureHandler
import app.geometry.ops.clampPointToRect
import app.line.LineViewData
import com.bumptech.glide.c_2
import extensions.ExtensionUtils
import geometry.ImageTarget
import geometry.Location
import touch.GestureFactory

/**
 * Picks the line guide's gesture by where a touch lands (kind 9; the first match wins): an end
 * drags that end, the close icon (a third along) closes the guide on a tap, the move icon (two
 * thirds along) drags the whole line. Ends stay inside bounds. Anywhere else: no gesture.
 */
class BoundsCallback(
    private val viewData: LineViewData,
    private val bounds: RectF,
    private val close: () -> Unit,
    private val kind: Int,
) : (MotionEvent) -> GestureHandler? {
    override fun invoke(event: MotionEvent): GestureHandler? {
        val point = ImageTarget(event.x, event.y)
        val line = viewData.line
        return when {
            c_2.w(point, line.start) -> GestureFactory.`tapGesture$default`(null, null, { it: Any? ->
                line.start = clampPointToRect(it as Location, bounds)
            }, null, null, 59)
            c_2.w(point, line.end) -> GestureFactory.`tapGesture$default`(null, null, { it: Any? ->
                line.end = clampPointToRect(it as Location, bounds)
            }, null, null, 59)
            c_2.w(point, ExtensionUtils.pointAtAngle(line.start, line.end, 0.33f)) ->
                GestureFactory.longPressGesture { close() }
            c_2.w(point, ExtensionUtils.pointAtAngle(line.start, line.end, 0.66f)) -> {
                // The line follows the finger: each move shifts both ends by the finger's step.
                var last: Location = point
                GestureFactory.`tapGesture$default`(null, null, { it: Any? ->
                    val now = it as Location
                    val start = clampPointToRect(ImageTarget(line.start.x + now.x - last.x, line.start.y + now.y - last.y), bounds)
                    val end = clampPointToRect(ImageTarget(line.end.x + now.x - last.x, line.end.y + now.y - last.y), bounds)
                    line.start = start
                    line.end = end
                    last = now
                }, null, null, 59)
            }
            else -> null
        }
    }
}
