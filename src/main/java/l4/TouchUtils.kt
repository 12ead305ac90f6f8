/*
 * Two thin forwarders: each passes its arguments unchanged to one function elsewhere and returns
 * that result, adding no logic of its own.
 */
package l4

import android.view.MotionEvent
import app.gesture2.GestureHandler
import app.perspective.handles.PerspectiveHandlePoints
import gd.PointKind
import geometry.Location
import points.PerspectiveHolder
import touch.combine

/** The guides' touch helpers under the names OvalExtension, PerspectiveExtension and LineExtension call. */
object TouchUtils {
    @JvmStatic
    fun combineHandlers(onCancel: () -> Any?, onDown: (MotionEvent) -> Any?, onUp: (MotionEvent) -> Any?): GestureHandler =
        combine(onCancel, onDown, onUp)

    /**
     * The nullable result must be checked by callers.
     */
    @JvmStatic
    fun getPointLocation(points: PerspectiveHolder, kind: PointKind): Location? = PerspectiveHandlePoints.pointOf(points, kind)
}
