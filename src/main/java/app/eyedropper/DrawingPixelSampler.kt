package app.eyedropper

import altezo.image.Pixel
import altezo.image.ktx.copyTextureToPixmap
import altezo.image.ktx.getPixel
import app.image.CpuImage
import app.image.GpuTextureImage
import app.image.PixelFormat
import skia.wrapper.TextureSurface
import com.dalnono.skia.core.javaCanvasClear
import context.RasmContext
import geometry.Offset
import app.path.ContextHolder

/**
 * The eyedropper's pixels: the drawing as it looks (background and visible layers), rendered once
 * when the eyedropper opens and read back to the CPU; points outside the drawing give no sample.
 */
class DrawingPixelSampler(context: RasmContext) : PixelSampler {
    private val pixels: CpuImage = context.texturePool.obtainBuffer()
    private val pool = context.texturePool

    init {
        val texture: GpuTextureImage = pool.obtainImage(PixelFormat.RGBA8)
        val surface = TextureSurface.wrapTexture(texture.backendTexture)
        javaCanvasClear(surface.canvas.handle, 0)
        val renderers = ContextHolder<Any?>(context.drawing)
        val background = renderers.backgroundRenderer()
        val content = renderers.contentRenderer()
        background.draw(surface.canvas)
        content.draw(surface.canvas)
        TextureSurface.releaseAndFlush(surface)
        background.release()
        content.release()
        texture.copyTextureToPixmap(pixels)
        pool.recycleImages(texture)
    }

    override fun sample(offset: Offset): Pixel? =
        if (offset.x < 0 || offset.y < 0 || offset.x >= pixels.width || offset.y >= pixels.height) null
        else pixels.getPixel(offset)

    override fun release() {
        pool.recycleBuffers(pixels)
    }
}
