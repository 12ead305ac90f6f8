package fillrender

import app.drawing2.Renderer
import com.dalnono.skia.core.SkBlendMode
import com.dalnono.skia.core.javaCanvasSaveLayer
import render.DrawingRenderers
import drawing.Drawing
import skia.wrapper.Canvas2
import skia.wrapper.Paint2

/**
 * The drawing with layer [layerIdx] drawn by the fill preview instead of its own content, as the
 * layer is drawn (a stroke's preview likewise, AppUtils.createLayerAt): nothing while the layer is
 * hidden, with its opacity and blend mode.
 */
class DrawingRenderer(
    drawing: Drawing,
    private val layerIdx: Int,
    private val fillResultRenderer: () -> Renderer
) : DrawingRenderers(drawing) {
    override fun getChild(i: Int): Renderer {
        val layer = (drawing as Drawing).layers[i]
        if (i != layerIdx || !layer.visible) return super.getChild(i)
        val paint = Paint2()
        paint.setAlpha(layer.opacity)
        paint.setBlendMode(SkBlendMode.valueOf(layer.blendMode))
        val result = fillResultRenderer()
        return object : Renderer {
            override fun draw(canvas2: Canvas2) {
                javaCanvasSaveLayer(canvas2.handle, paint.id)
                result.draw(canvas2)
                canvas2.flush()
            }

            override fun release() {
                result.release()
                paint.release()
            }
        }
    }
}
