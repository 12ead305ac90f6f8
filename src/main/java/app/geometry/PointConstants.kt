/*
 * Holds one shared ImageTarget at (0, 0) in a static field.
 */
package app.geometry

import geometry.ImageTarget

object PointConstants {
    @JvmField
    val ORIGIN: ImageTarget = ImageTarget(0f, 0f)
}
