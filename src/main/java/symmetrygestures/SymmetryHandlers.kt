package symmetrygestures

import android.view.MotionEvent
import app.gesture2.GestureHandler
import app.util.SymmetrySettings
import app.util.SymmetryTransform
import com.bumptech.glide.c_2
import geometry.ImageTarget
import geometry.isNearPoint
import symmetrytool.SymmetryViewData
import kotlin.math.atan2
import kotlin.math.roundToInt

/**
 * Moves the symmetry's centre with the finger when a gesture starts on it. With snap on, the
 * centre snaps to the drawing's centre when it comes near it (on screen).
 */
class SymmetryTouchHandler(private val symmetryTool: SymmetryTransform, private val viewData: SymmetryViewData) : GestureHandler {
    private var dragging = false

    override fun cancel() {
        dragging = false
    }

    override fun onDown(motionEvent: MotionEvent) {
        dragging = ImageTarget(motionEvent.x, motionEvent.y) isNearPoint viewData.start
    }

    override fun onMove(motionEvent: MotionEvent) {
        if (!dragging) return
        val touch = ImageTarget(motionEvent.x, motionEvent.y)
        symmetryTool.center.set(viewData.transform.mapToDrawing(touch))
        if (SymmetrySettings.getSnap(symmetryTool.config)) {
            val size = viewData.drawingSize
            val middle = ImageTarget(size.width / 2f, size.height / 2f)
            if (c_2.w(touch, viewData.transform.mapToScreen(middle))) symmetryTool.center.set(middle)
        }
        viewData.update()
    }

    override fun onUp(motionEvent: MotionEvent) {
        onMove(motionEvent)
        dragging = false
    }
}

/**
 * Turns the symmetry's axes with the rotation handle. With snap on, the angle snaps to steps of
 * 15 degrees.
 */
class SymmetryMirrorHandler(private val symmetryTool: SymmetryTransform, private val viewData: SymmetryViewData) : GestureHandler {
    private var rotating = false

    override fun cancel() {
        rotating = false
    }

    override fun onDown(motionEvent: MotionEvent) {
        rotating = ImageTarget(motionEvent.x, motionEvent.y) isNearPoint viewData.end
    }

    override fun onMove(motionEvent: MotionEvent) {
        if (!rotating) return
        val center = symmetryTool.center
        val touch = viewData.transform.mapToDrawing(ImageTarget(motionEvent.x, motionEvent.y))
        var degrees = Math.toDegrees(atan2(touch.y - center.y, touch.x - center.x).toDouble()).toFloat()
        if (SymmetrySettings.getSnap(symmetryTool.config)) degrees = (degrees / 15f).roundToInt() * 15f
        symmetryTool.angle = degrees
        viewData.update()
    }

    override fun onUp(motionEvent: MotionEvent) {
        onMove(motionEvent)
        rotating = false
    }
}
