package brushes

import android.graphics.Point
import android.view.View
import app.gradient.GradientNode
import geometry.Location
import fill.TouchTargets

object BrushSetRepository {
    /**
     * The index of the first node near location (fill.TouchTargets.isNear), or null: a tap on a
     * fill gradient's nodes or midpoints (SwitchLambda 7). A null slot (a midpoint not shown) is skipped.
     */
    @JvmStatic
    fun findPointIndex(points: List<GradientNode?>, location: Location): Int? {
        val index = points.indexOfFirst { it != null && TouchTargets.isNear(location, it) }
        return if (index >= 0) index else null
    }

    /** The view's top-left corner on the screen: a popup beside it (app.ui.composables.ViewWidthLambda 2). */
    @JvmStatic
    fun offsetOf(view: View): Point {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Point(location[0], location[1])
    }
}
