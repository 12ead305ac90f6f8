package commands

import context.RasmContext
import drawing.Layer
import history.Action
import history.ActionResult

/** Puts a layer in place of the one at index (EnvironmentAction 24's command; found nowhere else): undone by putting the old one back. */
class ReplaceLayerCommand(val index: Int, private val layer: Layer) : Action {
    override val bytesCount: Long
        get() = 0

    override fun getOppositeAction(context: RasmContext): ActionResult = ReplaceLayerCommand(index, context.drawing.layers[index])

    override fun invoke(context: RasmContext) {
        context.drawing.layers[index] = layer
    }

    override fun release() {
    }
}
