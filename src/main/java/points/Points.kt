package points

import android.graphics.Point
import app.util.AppUtils
import geometry.Location

/** The distance between two points (AppUtils.distanceToPoint). */
fun Location.distanceTo(other: Location): Float = AppUtils.distanceToPoint(this, other)

/** The point in whole pixels, truncated as AppUtils.toIntPoint does; equal points compare equal. */
fun Location.toIntPoint(): Point = Point(x.toInt(), y.toInt())
