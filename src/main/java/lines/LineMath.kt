package lines

import geometry.LineSegment

/** A line's slope (dy/dx), under the holder name app/util/AppUtils.kt gives it. */
object LineMath {
    @JvmStatic
    fun slope(line: LineSegment): Float = line.slope
}
