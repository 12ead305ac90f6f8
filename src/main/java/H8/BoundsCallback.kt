package H8

import android.graphics.RectF
import android.view.MotionEvent
import app.gesture2.GestureHandler
import app.line.LineViewData
import colorpicker.ColorValueAction
import com.bumptech.glide.c_2
import extensions.ExtensionUtils
import geometry.ImageTarget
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
            c_2.w(point, line.start) -> GestureFactory.`tapGesture$default`(null, null, ColorValueAction(viewData, bounds, 0), null, null, 59)
            c_2.w(point, line.end) -> GestureFactory.`tapGesture$default`(null, null, ColorValueAction(viewData, bounds, 1), null, null, 59)
            c_2.w(point, ExtensionUtils.pointAtAngle(line.start, line.end, 0.33f)) ->
                GestureFactory.longPressGesture { close() }
            // The line follows the finger: each move shifts both ends by the finger's step.
            c_2.w(point, ExtensionUtils.pointAtAngle(line.start, line.end, 0.66f)) ->
                GestureFactory.vertical(null, ColorValueAction(viewData, bounds, 2), 59)
            else -> null
        }
    }
}
