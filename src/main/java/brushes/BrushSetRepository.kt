package brushes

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
}
