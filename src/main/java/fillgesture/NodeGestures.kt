package fillgesture

import android.view.MotionEvent
import app.fill.NodeLayout
import app.gesture2.GestureHandler
import android.content.res.Resources
import geometry.Location
import kotlin.math.hypot

// The gradient's handles on screen (NodeLayout, view coordinates): a touch within this radius of a
// node takes it.
private fun touchRadius() = 24f * Resources.getSystem().displayMetrics.density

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

/**
 * Taps on the handles: a node reports [onTapPerformed] with its index, a midpoint (the cross between
 * nodes i and i + 1) reports [onDragEnded] with i. A touch that moves farther than the radius is no tap.
 */
class NodeTapHandler(
    private val nodeLayout: NodeLayout,
    private val onDragEnded: (Int) -> Unit,
    private val onTapPerformed: (Int) -> Unit,
) : GestureHandler {
    private var down: Location? = null

    override fun onDown(motionEvent: MotionEvent) {
        down = motionEvent.location()
    }

    override fun onMove(motionEvent: MotionEvent) {
        if (!hits(motionEvent.location(), down)) down = null
    }

    override fun onUp(motionEvent: MotionEvent) {
        val location = down ?: return
        down = null
        NodeLayout.updateNodes(nodeLayout)
        val node = nodeLayout.nodes.indexOfFirst { hits(location, it.location) }
        if (node >= 0) {
            onTapPerformed(node)
            return
        }
        val midNode = nodeLayout.midNodes.indexOfFirst { hits(location, it?.location) }
        if (midNode >= 0) onDragEnded(midNode)
    }

    override fun cancel() {
        down = null
    }
}

/**
 * Drags an inner node (not the first or last) along the gradient: each move reports the node's index
 * and its new position, the touch projected on the line from the first node to the last (0 at the
 * first, 1 at the last); [onTapPerformed] with the index when the drag ends.
 */
class InnerNodeDragHandler(
    private val nodeLayout: NodeLayout,
    private val onDragEnded: (Int, Float) -> Unit,
    private val onTapPerformed: (Int) -> Unit,
) : GestureHandler {
    private var dragged = -1

    override fun onDown(motionEvent: MotionEvent) {
        NodeLayout.updateNodes(nodeLayout)
        val location = motionEvent.location()
        val nodes = nodeLayout.nodes
        dragged = (1 until nodes.size - 1).firstOrNull { hits(location, nodes[it].location) } ?: -1
    }

    override fun onMove(motionEvent: MotionEvent) {
        if (dragged < 0) return
        NodeLayout.updateNodes(nodeLayout)
        val first = nodeLayout.nodes.first().location
        val last = nodeLayout.nodes.last().location
        val dx = last.x - first.x
        val dy = last.y - first.y
        val length = dx * dx + dy * dy
        if (length == 0f) return
        val position = ((motionEvent.x - first.x) * dx + (motionEvent.y - first.y) * dy) / length
        onDragEnded(dragged, position)
    }

    override fun onUp(motionEvent: MotionEvent) {
        if (dragged >= 0) onTapPerformed(dragged)
        dragged = -1
    }

    override fun cancel() {
        dragged = -1
    }
}
