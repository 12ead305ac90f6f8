package Tc

import app.drawing2.ImageRenderer
import app.drawing2.Renderer
import app.image.GpuTextureImage
import app.render.RenderRequest
import drawing.environment.BaseEnvironment
import render.DrawingRenderers
import skia.wrapper.Canvas2
import skia.wrapper.Paint2

/**
 * The drawing renderer of the brush extension: the drawing as usual, except that the layer being
 * painted ([RenderRequest.index]) shows the brush tool's result image (the layer with the stroke
 * so far, through the shared surface the stroke draws on) until the stroke is done.
 */
class BrushRenderer(
    private val environment: BaseEnvironment,
    private val brushEventHandler: RenderRequest,
    private val resultImage: GpuTextureImage,
) : Renderer {
    private val renderers = object : DrawingRenderers(environment.config.drawing) {
        override fun getChild(i: Int): Renderer =
            if (i == brushEventHandler.index && !brushEventHandler.ready) {
                ImageRenderer(resultImage, Paint2(), true, 0)
            } else {
                super.getChild(i)
            }
    }

    private var renderer: Renderer? = null

    override fun draw(canvas2: Canvas2) {
        // Built for each frame, so the layer's own renderer comes back once the stroke is done.
        renderer?.release()
        val current = renderers.createRenderer(environment.transformation)
        renderer = current
        current.draw(canvas2)
    }

    override fun release() {
        renderer?.release()
        renderer = null
    }
}
