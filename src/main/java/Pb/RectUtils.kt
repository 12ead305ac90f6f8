package Pb

import android.graphics.RectF
import geometry.FloatSize
import geometry.Location

/** Rectangles from a corner and a size (the perspective guide's drawing bounds). */
object RectUtils {
    /** The rectangle with its top-left corner at topLeft, size.width wide and size.height high. */
    @JvmStatic
    fun rectOf(topLeft: Location, size: FloatSize): RectF =
        RectF(topLeft.x, topLeft.y, topLeft.x + size.width, topLeft.y + size.height)
}
