package restore

import com.dalnono.layers_editor.actions.RemoveLayer
import drawing.Layer
import editor.ActionContext
import history.Action
import history.ActionResult

/** Puts a removed layer back at its index (the opposite of RemoveLayer). */
class RestoreLayer(val layerIdx: Int, private val layer: Layer) : Action {
    override val bytesCount: Long
        get() = 0

    override fun getOppositeAction(context: ActionContext): ActionResult = RemoveLayer(layerIdx)

    override fun invoke(context: ActionContext) {
        context.drawing.layers.add(layerIdx, layer)
    }

    override fun release() {
    }
}
