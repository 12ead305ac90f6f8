package restore

import app.image.GpuTextureImage
import com.dalnono.layers_editor.actions.ClearLayer
import drawing.BitmapLayer
import editor.ActionContext
import geometry.Offset
import history.Action
import history.ActionResult

/**
 * Gives a cleared drawing layer back its pixels (the opposite of ClearLayer). The image is handed
 * to the layer on invoke; until then this action owns it.
 */
class RestoreLayerContent(
    val layerIdx: Int,
    private var image: GpuTextureImage?,
    private val offset: Offset
) : Action {
    override val bytesCount: Long
        get() = 0

    override fun getOppositeAction(context: ActionContext): ActionResult = ClearLayer(layerIdx)

    override fun invoke(context: ActionContext) {
        val layer = context.drawing.layers[layerIdx] as BitmapLayer
        layer.surface.reset(image, offset, true)
        layer.dirty = true
        image = null
    }

    override fun release() {
        image?.release()
    }
}
