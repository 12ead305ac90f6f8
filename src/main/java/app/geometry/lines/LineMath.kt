package app.geometry.lines

import geometry.LineSegment
import geometry.Location

object LineMath {
    /** The line through a and b, with a as its origin. */
    @JvmStatic
    fun lineThrough(a: Location, b: Location): LineSegment = LineSegment((b.y - a.y) / (b.x - a.x), a)

    /** The line's direction, as its slope dy/dx (what the line mapper takes). */
    @JvmStatic
    fun angleOf(line: LineSegment): Float = line.slope
}
