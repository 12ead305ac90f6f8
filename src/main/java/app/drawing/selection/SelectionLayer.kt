/*
 * Erases the area under a selection path from one bitmap layer, and can also capture the layer
 * outside a rect as a layer draw operation. Both paths render the layer into a pooled RGBA8
 * texture and edit it on a canvas. They then copy the result out through a pooled CPU buffer and
 * hand the buffer and texture back to the pool. The same object serves as a Tile and as a function
 * of the context, and invoking it erases. getSize reports zero, and release runs the cleanup
 * passed to the constructor.
 */
package app.drawing.selection

import app.galderio.pathToRect
import app.image.CpuImage
import app.image.GpuTextureImage
import app.image.PixelFormat
import app.render.ActionWrapper
import app.tiles.DrawLayerOp
import app.tiles.Tile
import graphics.toRectAt
import com.bumptech.glide.c_2
import com.dalnono.skia.core.SkBlendMode
import com.dalnono.skia.core.javaPaintSetStyle as setPaintStyle
import com.dalnono.skia.core.javaCanvasClipRect
import geometry.Offset
import altezo.image.ktx.copyCroppedTo
import altezo.image.ktx.drawInto as drawAuxiliary
import drawing.BitmapLayer as DrawingLayer
import context.RasmContext
import skia.wrapper.Paint2
import skia.wrapper.Path2 as PickerViewModel
import texture.TextureRegion

class SelectionLayer(
    private val layerIndex: Int,
    private val selectionPath: PickerViewModel,
    private val cleanup: () -> Unit,
) : Tile, (RasmContext) -> Unit {
    override fun getSize(): Long = 0

    override fun invoke(context: RasmContext) = draw(context)
    /**
     * Builds a replayable snapshot. The layer is drawn into a fresh texture, and everything
     * outside the rect from pathToRect is cleared. The texture is then cropped into a
     * TextureRegion, whose image and offset become the source and destination of the returned
     * DrawLayerOp.
     */
    override fun copyWith(context: RasmContext): Tile {
        val drawing = context.drawing
        val layer = drawing.layers[layerIndex] as DrawingLayer
        val rect = selectionPath.pathToRect()

        // Single-slot arrays let the pooled texture and buffer be passed to the pool's vararg
        // recycle calls, and requireNoNulls throws if a slot was never filled.
        val textures = arrayOfNulls<GpuTextureImage>(1)
        val arrayOfNulls = arrayOfNulls<CpuImage>(1)
        val placement = run {
            val image = context.texturePool.obtainImage(PixelFormat.RGBA8)
            layer.surface.drawAuxiliary(image)
            val surface = c_2.f(image.backendTexture)
            val canvas = surface.canvas
            // Everything outside the path's rect (clip op 0, difference) is cleared: the copy keeps
            // what the erase will touch.
            javaCanvasClipRect(canvas.handle, rect.left, rect.top, rect.right, rect.bottom, 0)
            surface.canvas.clear(0)
            c_2.I(surface)
            val aux = context.texturePool.obtainBuffer()
            arrayOfNulls[0] = aux

            // The region is sized from drawing.size, not from rect; its offset later becomes
            // dstOffset.
            val region = TextureRegion(drawing.size)
            image.copyCroppedTo(region, aux)
            image to region
        }
        val permanentImages = placement.also {
            textures[0] = it.first
            context.texturePool.recycleBuffers(*arrayOfNulls.requireNoNulls())
            context.texturePool.recycleImages(*textures.requireNoNulls())
        }.second
        // Source bounds cover the whole texture from the origin, so the op places the full image
        // at the region's offset.
        return DrawLayerOp(
            layerIndex = layerIndex,
            srcImage = permanentImages.image as GpuTextureImage,
            srcBounds = (permanentImages.image as GpuTextureImage).size.toRectAt(Offset.ZERO),
            dstOffset = permanentImages.offset,
            onRelease = ActionWrapper(14, permanentImages),
            blend = false
        )
    }

    /**
     * Erases in place. The layer is copied into a pooled texture, and the path is drawn with
     * DstOut, which scales destination alpha by one minus source alpha. A fully opaque path pixel
     * leaves alpha 0, and a half-opaque edge pixel halves it. The result is then written back into
     * layer.surface.
     */
    override fun draw(context: RasmContext) {
        val drawing = context.drawing
        val layer = drawing.layers[layerIndex] as DrawingLayer
        val textures = arrayOfNulls<GpuTextureImage>(1)
        val arrayOfNulls = arrayOfNulls<CpuImage>(1)
        val placement = context.texturePool
        val image = run {
            val image = placement.obtainImage(PixelFormat.RGBA8)
            layer.surface.drawAuxiliary(image)
            // يمحو ما داخل مسار التحديد من الطبقة
            Paint2().apply {
                reset()
                clearShader()
                setPaintStyle(1, id)
                setBlendMode(SkBlendMode.DstOut)
                val surface = c_2.f(image.backendTexture)
                surface.canvas.drawPath(selectionPath, this)
                c_2.I(surface)
                release()
            }
            val aux = placement.obtainBuffer()
            arrayOfNulls[0] = aux

            image.copyCroppedTo(layer.surface, aux)
            // Set only after copyCroppedTo has written the edited pixels into the layer surface.
            layer.dirty = true
            image
        }
        // The texture and buffer go back to the pool only after the write-back has finished
        // reading them.
        textures[0] = image
        placement.recycleBuffers(*arrayOfNulls.requireNoNulls())
        placement.recycleImages(*textures.requireNoNulls())
    }

    override fun release() = cleanup()
}
