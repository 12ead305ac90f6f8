package dial

import android.graphics.RectF
import android.view.MotionEvent
import app.geometry.ops.clampPointToRect
import app.gesture2.GestureHandler
import com.bumptech.glide.c_2
import extensions.ExtensionUtils
import geometry.ImageTarget
import geometry.Location
import touch.GestureFactory

/**
 * Picks the oval (dial) guide's gesture by where a touch lands (view coordinates; the first match
 * wins, the order of the program's dial picker, EditorValueCallback's default kind):
 * top handle (half the handle length above the centre, turned with the dial) = resize along the
 * vertical axis; the positive end of the horizontal axis (scaled) = resize along it; the centre =
 * move (kept inside bounds); the negative horizontal end = rotate (degrees added, in radians);
 * the bottom handle = close on a long press. Anywhere else: no gesture.
 */
class DialGesturePicker(
    private val controller: DialController,
    private val dial: DialModel,
    private val bounds: RectF,
    private val close: () -> Unit,
) : (MotionEvent) -> GestureHandler? {

    private fun handle(model: DialModel, dx: Float, dy: Float): ImageTarget =
        ExtensionUtils.rotateAround(ExtensionUtils.offsetPoint(model.center, dx, dy), model.rotation, model.center)

    override fun invoke(event: MotionEvent): GestureHandler? {
        val touch = ImageTarget(event.x, event.y)
        val model = controller.model
        val half = 2f
        val top = handle(model, 0f, -model.handleLength / half)
        if (c_2.w(touch, top)) {
            return GestureFactory.dragGesture(model.center, top, DialDragListener(model.center, top, dial, 0))
        }
        val positiveEnd = handle(model, model.scale * model.handleLength / half, 0f)
        if (c_2.w(touch, positiveEnd)) {
            return GestureFactory.dragGesture(model.center, positiveEnd, DialDragListener(model.center, positiveEnd, dial, 1))
        }
        if (c_2.w(touch, model.center)) {
            // Moving the centre: it follows the finger, clamped inside bounds.
            return GestureFactory.`tapGesture$default`(null, null, { point: Any? ->
                dial.center = clampPointToRect(point as Location, bounds)
            }, null, null, 59)
        }
        val negativeEnd = handle(model, -model.scale * model.handleLength / half, 0f)
        if (c_2.w(touch, negativeEnd)) {
            return GestureFactory.`pressGesture$default`(dial.center, null, { degrees: Any? ->
                dial.rotation += (degrees as Float) * 3.1415927f / 180
            }, 118)
        }
        val bottom = handle(model, 0f, model.handleLength / half)
        if (c_2.w(touch, bottom)) {
            return GestureFactory.longPressGesture { close() }
        }
        return null
    }
}
