package coordinates

import app.geometry.QuadPolygon
import transform.MatrixWrapper
import transform.Transformation

/** Takes a polygon from view coordinates back to drawing coordinates (the view transformation's inverse). */
class DrawingTransformer(transformation: Transformation) {
    private val matrix = MatrixWrapper(transformation)

    fun toDrawing(polygon: QuadPolygon): QuadPolygon = QuadPolygon(
        matrix.mapPoint(polygon.topLeft), matrix.mapPoint(polygon.topRight),
        matrix.mapPoint(polygon.bottomLeft), matrix.mapPoint(polygon.bottomRight)
    )
}
