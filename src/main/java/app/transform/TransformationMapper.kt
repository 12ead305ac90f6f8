package app.transform

import geometry.Location
import transform.Transformation
import transform.TouchTransform

/** The first commit's other name for TouchTransform (ActionLambda, PolyCallback): map is its drawing-to-view mapping. */
class TransformationMapper(transformation: Transformation) : TouchTransform(transformation) {
    fun map(point: Location): Location = mapToScreen(point)
}
