package fillrender

import app.drawing2.Renderer
import app.path.ContextHolder
import render.DrawingRenderers.layerGroup
import drawing.Drawing

/**
 * The drawing with layer [layerIdx] drawn by the fill preview instead of its own content, as the
 * layer is drawn (a stroke's preview likewise, AppUtils.createLayerAt): nothing while the layer is
 * hidden, with its opacity and blend mode.
 */
class DrawingRenderer(
    drawing: Drawing,
    private val layerIdx: Int,
    private val fillResultRenderer: () -> Renderer
) : ContextHolder<Any?>(drawing) {
    override fun getChild(i: Int): Renderer {
        val layer = (drawing as Drawing).layers[i]
        return if (i == layerIdx && layer.visible) layerGroup(fillResultRenderer(), layer.blendMode, layer.opacity) else super.getChild(i)
    }
}
