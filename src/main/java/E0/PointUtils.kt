package E0

import android.graphics.RectF
import app.geometry.ops.clampPointToRect
import geometry.Location

/** The point moved into rect (clampPointToRect), under the name PerspectiveExtension calls. */
object PointUtils {
    @JvmStatic
    fun coerceIn(point: Location, rect: RectF): Location = clampPointToRect(point, rect)
}
