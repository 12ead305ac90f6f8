package fillgesture

import android.view.MotionEvent
import app.fill.NodeLayout
import app.gesture2.GestureHandler
import com.google.android.gms.internal.measurement.B1_2
import geometry.Location
import kotlin.math.hypot

// The gradient's handles on screen (NodeLayout, view coordinates): a touch within this radius of a
// node takes it.
private fun touchRadius() = B1_2.t(24f)

private fun MotionEvent.location() = Location(x, y)

private fun hits(location: Location, node: Location?) =
    node != null && hypot(location.x - node.x, location.y - node.y) <= touchRadius()

/**
 * Drags the gradient's ends: a touch on the first node moves the start point, on the last node the
 * end point (each move reports the touch in view coordinates); [onDragEnd] when such a drag ends.
 */
class NodeDragHandler(
    private val nodeLayout: NodeLayout,
    private val onStartDragged: (Location) -> Unit,
    private val onEndDragged: (Location) -> Unit,
    private val onDragEnd: () -> Unit,
) : GestureHandler {
    // 0: none, 1: start, 2: end
    private var dragged = 0

    override fun onDown(motionEvent: MotionEvent) {
        NodeLayout.updateNodes(nodeLayout)
        val location = motionEvent.location()
        dragged = when {
            hits(location, nodeLayout.nodes.firstOrNull()?.location) -> 1
            hits(location, nodeLayout.nodes.lastOrNull()?.location) -> 2
            else -> 0
        }
    }

    override fun onMove(motionEvent: MotionEvent) {
        when (dragged) {
            1 -> onStartDragged(motionEvent.location())
            2 -> onEndDragged(motionEvent.location())
        }
    }

    override fun onUp(motionEvent: MotionEvent) {
        if (dragged != 0) onDragEnd()
        dragged = 0
    }

    override fun cancel() {
        dragged = 0
    }
}
