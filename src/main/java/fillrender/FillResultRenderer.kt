package fillrender

import altezo.fill.FillContent
import altezo.fill.renderer.createRenderer
import altezo.fill.renderer.drawFillResult
import altezo.fill.renderer.releaseRenderer
import app.drawing2.Renderer
import provider.ValueProvider
import skia.wrapper.Canvas2
import skia.wrapper.Paint2
import skia.wrapper.ShaderHandle

/**
 * The filled layer: the layer (its shader) with the fill content painted where the fill mask
 * (the fill tool's shader) is set. The values are read at each draw, so it follows the fill's edits.
 */
class FillResultRenderer(
    private val layerShader: ValueProvider<ShaderHandle>,
    private val content: ValueProvider<FillContent>,
    private val fillShader: ValueProvider<ShaderHandle>,
    private val preserveAlpha: ValueProvider<Boolean>,
    private val startingFromTransparentPixel: ValueProvider<Boolean>,
) : Renderer {
    private val nativeRenderer = createRenderer()
    private val paint = Paint2()

    override fun draw(canvas2: Canvas2) {
        drawFillResult(
            nativeRenderer,
            canvas2.handle,
            paint.id,
            layerShader.get().id,
            fillShader.get().id,
            content.get().nativePtr,
            preserveAlpha.get(),
            startingFromTransparentPixel.get(),
        )
    }

    override fun release() {
        releaseRenderer(nativeRenderer)
        paint.release()
    }
}
