package l4

import android.view.MotionEvent
import app.gesture2.GestureHandler
import gd.PointKind
import geometry.Location
import points.PerspectiveHolder
import touch.combine

/** The guides' touch helpers under the names OvalExtension and PerspectiveExtension call. */
object TouchUtils {
    @JvmStatic
    fun combineHandlers(onCancel: () -> Any?, onDown: (MotionEvent) -> Any?, onUp: (MotionEvent) -> Any?): GestureHandler =
        combine(onCancel, onDown, onUp)

    /** The point of the given kind in the points' current stage, if it has one. */
    @JvmStatic
    fun getPointLocation(points: PerspectiveHolder, kind: PointKind): Location? = points.point(points.stage, kind)
}
