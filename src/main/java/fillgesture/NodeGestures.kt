package fillgesture

import android.view.MotionEvent
import app.fill.NodeLayout
import app.gesture2.GestureHandler
import fill.TouchTargets
import geometry.Location

/**
 * Drags the gradient's ends: a touch on the first node (fill.TouchTargets.isNear, the nodes' hit test) moves the
 * start point, on the last node the end point (each move reports the touch in view coordinates); [onDragEnd] when
 * such a drag ends.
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
        val location = Location(motionEvent.x, motionEvent.y)
        dragged = when {
            TouchTargets.isNear(location, nodeLayout.nodes.first()) -> 1
            TouchTargets.isNear(location, nodeLayout.nodes.last()) -> 2
            else -> 0
        }
    }

    override fun onMove(motionEvent: MotionEvent) {
        when (dragged) {
            1 -> onStartDragged(Location(motionEvent.x, motionEvent.y))
            2 -> onEndDragged(Location(motionEvent.x, motionEvent.y))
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
