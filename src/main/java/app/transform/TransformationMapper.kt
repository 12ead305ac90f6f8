package app.transform

import geometry.ImageTarget
import geometry.Location
import transform.Transformation

/** Maps drawing points to surface (view) points through the drawing's transformation. */
class TransformationMapper(private val transformation: Transformation) {
    private val points = FloatArray(2)

    fun map(point: Location): Location {
        points[0] = point.x
        points[1] = point.y
        transformation.mapPoints(points)
        return ImageTarget(points[0], points[1])
    }
}
