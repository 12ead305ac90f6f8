package geometry

/**
 * A straight line by its slope (dy/dx; infinite or NaN for an upright line) and a point on it
 * (offset, also called origin): what the line mapper of the brush is built from.
 */
class LineSegment(@JvmField val slope: Float, @JvmField val offset: Location) {
    val origin: Location get() = offset
    /** The point on the line (offset), under the name app/util/AppUtils.getPointOnCircle reads. */
    val point: Location get() = offset
}
