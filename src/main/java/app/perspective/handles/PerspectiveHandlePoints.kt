package app.perspective.handles

import gd.PointKind
import geometry.Location
import points.PerspectiveHolder

/** A guide point's place, under the name ActionLambda 15/16 look it up by. */
object PerspectiveHandlePoints {
    /** The point of the given kind in the points' current stage, if it has one. */
    @JvmStatic
    fun pointOf(points: PerspectiveHolder, kind: PointKind): Location? = points.point(points.stage, kind)
}
