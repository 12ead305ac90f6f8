package edits

import context.RasmContext
import drawing.ResourceLayer as ImageLayer
import history.Action
import history.ActionResult

/**
 * The layer transformation's commit for an image layer: its transformation (content to drawing
 * coordinates, 9 values) replaces the layer's. Its opposite puts the layer's old values back.
 */
class ContentChange(val layerIndex: Int, private val matrix: FloatArray) : Action {
    override val bytesCount: Long
        get() = 0L

    override fun getOppositeAction(context: RasmContext): ActionResult =
        ContentChange(layerIndex, (context.drawing.layers[layerIndex] as ImageLayer).owner.toValues())

    override fun invoke(context: RasmContext) {
        (context.drawing.layers[layerIndex] as ImageLayer).owner.setValues(matrix)
    }

    override fun release() {}
}
