package ed

import gd.PointKind
import geometry.Location
import kotlin.jvm.internal.Ref

/**
 * The perspective point drag's move (kind 0) and end (kind 1): the point picked at the drag's start
 * (dragState, null when the drag began on no point) goes to each location the finger reaches.
 */
class DragCallback(
    val dragState: Ref.ObjectRef<PointKind?>,
    val onPointMoved: (PointKind, Location) -> Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(location: Any?): Any? {
        dragState.element?.let { onPointMoved(it, location as Location) }
        return Unit
    }
}
