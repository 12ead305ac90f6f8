package dial

import android.graphics.PointF
import android.graphics.RectF
import Qb.dpToPx
import wheel.shapes.Circle
import kotlin.math.min

/**
 * Geometry of the colour disc for a view of width x height: the hue ring lies between primary
 * (outer circle, 8 dp inside the view) and secondary (inner circle, 60% of the outer radius), and
 * tertiary is the saturation/value square centred inside the ring.
 */
class DialUiData(width: Int, height: Int) {
    val primary: Circle
    val secondary: Circle
    val tertiary: RectF

    init {
        val center = PointF(width / 2f, height / 2f)
        val outer = min(width, height) / 2f - 8f.dpToPx()
        primary = Circle(center, outer)
        secondary = Circle(center, outer * 0.6f)
        // Half the side of a square inscribed in the inner circle, less room for the bar's thumb.
        val half = secondary.radius / Math.sqrt(2.0).toFloat() - 4f.dpToPx()
        tertiary = RectF(center.x - half, center.y - half, center.x + half, center.y + half)
    }
}
