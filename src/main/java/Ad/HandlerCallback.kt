package Ad

import com.bumptech.glide.c_2
import ed.PerspectiveViewData
import geometry.Location

/**
 * The perspective guide's rotation gesture is taken only when its down point is on the rotation
 * handle (kind 26, the filter that PerspectiveExtension.createTouchHandler hands the gesture).
 */
class HandlerCallback(val kind: Int, val viewData: PerspectiveViewData) : (Any?) -> Any? {
    override fun invoke(point: Any?): Any? {
        val handlePosition = viewData.handlePosition
        return handlePosition != null && c_2.w(point as Location, handlePosition)
    }
}
