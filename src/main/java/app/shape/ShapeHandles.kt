package app.shape

import geometry.Location

/**
 * A shape's handles in view coordinates, read again from the shape by [update] (ActionLambda kind 3
 * updates them, then hit-tests the ones between the first and the last; found nowhere else).
 */
class ShapeHandles(private val source: () -> Array<Location>) {
    @JvmField
    var handles: Array<Location> = source()

    companion object {
        @JvmStatic
        fun update(shapeHandles: ShapeHandles) {
            shapeHandles.handles = shapeHandles.source()
        }
    }
}
