package app.geometry.ops

import android.graphics.RectF
import geometry.ImageTarget
import geometry.Location
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin

fun addPoints(a: Location, b: Location): Location = ImageTarget(a.x + b.x, a.y + b.y)

fun subtractPoints(a: Location, b: Location): Location = ImageTarget(a.x - b.x, a.y - b.y)

fun distanceBetween(a: Location, b: Location): Float = hypot(b.x - a.x, b.y - a.y)

/** The point turned by radians around center. */
fun rotatePointAround(point: Location, radians: Float, center: Location): Location {
    val dx = point.x - center.x
    val dy = point.y - center.y
    return ImageTarget(center.x + dx * cos(radians) - dy * sin(radians), center.y + dx * sin(radians) + dy * cos(radians))
}

/** The direction of a vector, in degrees (0 along +x, growing towards +y). */
fun angleInDegrees(vector: Location): Float = Math.toDegrees(atan2(vector.y, vector.x).toDouble()).toFloat()

/** The point moved inside rect (onto its nearest edge when outside). */
fun clampPointToRect(point: Location, rect: RectF): Location =
    ImageTarget(point.x.coerceIn(rect.left, rect.right), point.y.coerceIn(rect.top, rect.bottom))
