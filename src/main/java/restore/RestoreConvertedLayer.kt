package restore

import com.dalnono.layers_editor.actions.ConvertToDrawingLayer
import drawing.Layer
import editor.ActionContext
import history.Action
import history.ActionResult

/** Puts the layer that ConvertToDrawingLayer replaced back in place of its drawing layer. */
class RestoreConvertedLayer(val layerIdx: Int, private val layer: Layer) : Action {
    override val bytesCount: Long
        get() = 0

    override fun getOppositeAction(context: ActionContext): ActionResult = ConvertToDrawingLayer(layerIdx)

    override fun invoke(context: ActionContext) {
        context.drawing.layers[layerIdx] = layer
    }

    override fun release() {
    }
}
