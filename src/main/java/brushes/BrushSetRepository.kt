package brushes

import app.gradient.GradientNode
import geometry.Location
import kotlin.math.hypot

object BrushSetRepository {
    /**
     * The index of the first node within the touch radius (24 dp) of location, or null: a tap on a
     * fill gradient's nodes or midpoints (SwitchLambda 7). A null slot (a midpoint not shown) is skipped.
     */
    @JvmStatic
    fun findPointIndex(points: List<GradientNode?>, location: Location): Int? {
        val radius = 24f * android.content.res.Resources.getSystem().displayMetrics.density
        val index = points.indexOfFirst {
            it != null && hypot(location.x - it.location.x, location.y - it.location.y) <= radius
        }
        return if (index >= 0) index else null
    }
}
