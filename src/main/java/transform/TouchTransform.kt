package transform

import geometry.ImageTarget
import geometry.Location

/**
 * Maps points between the drawing and the view through a transformation, read at each call:
 * mapToScreen = drawing to view, mapToDrawing = view (a touch) to drawing.
 */
open class TouchTransform(private val transformation: Transformation) {
    fun mapToScreen(point: Location): ImageTarget {
        val points = floatArrayOf(point.x, point.y)
        transformation.toAndroidMatrix().mapPoints(points)
        return ImageTarget(points[0], points[1])
    }

    /** The same as mapToScreen (drawing to view): the guides' renderers map their lines with it. */
    fun mapPoint(point: Location): ImageTarget = mapToScreen(point)

    fun mapToDrawing(point: Location): ImageTarget {
        val inverse = android.graphics.Matrix()
        transformation.toAndroidMatrix().invert(inverse)
        val points = floatArrayOf(point.x, point.y)
        inverse.mapPoints(points)
        return ImageTarget(points[0], points[1])
    }

    /** mapToScreen, under the name ActionLambda 15/16 call. */
    fun toView(point: Location): ImageTarget = mapToScreen(point)
}
