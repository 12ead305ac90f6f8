package fillrender

import app.drawing2.Renderer
import render.DrawingRenderers
import drawing.Drawing

/** The drawing with layer [layerIdx] drawn by the fill preview instead of its own content. */
class DrawingRenderer(
    drawing: Drawing,
    private val layerIdx: Int,
    private val fillResultRenderer: () -> Renderer
) : DrawingRenderers(drawing) {
    override fun getChild(i: Int): Renderer =
        if (i == layerIdx) fillResultRenderer() else super.getChild(i)
}
