package app.drawing.selection

import app.galderio.pathToRect
import app.image.CpuImage
import app.image.GpuTextureImage
import app.image.PixelFormat
import app.render.ActionWrapper
import app.tiles.DrawLayerOp
import app.tiles.Tile
import bounds.toRectAt
import com.bumptech.glide.c_2
import com.dalnono.skia.core.SkBlendMode
import com.dalnono.skia.core.setPaintStyle
import geometry.Offset
import altezo.image.ktx.copyCroppedTo
import altezo.image.ktx.drawAuxiliary
import altezo.rasm.model.DrawingLayer
import rendering.RasmContext
import skia.wrapper.Paint2
import skia.wrapper.PickerViewModel
import texture.TextureRegion

/**
 * Tile that erases the selection path from one layer; size reports 0 bytes.
 */
class SelectionLayer(
    private val layerIndex: Int,
    private val selectionPath: PickerViewModel,
    private val cleanup: () -> Unit,
) : Tile, (RasmContext) -> Unit {
    override val size: Long get() = 0

    override fun invoke(context: RasmContext) = draw(context)
    override fun copyWith(context: RasmContext): Tile {
        val drawing = context.drawing
        // Throws if layerIndex is out of range or the layer is not a DrawingLayer.
        val layer = drawing.layers[layerIndex] as DrawingLayer
        val rect = selectionPath.pathToRect()

        // Single-slot arrays hold the texture and auxiliary image made here and are handed to
        // placement.
        val textures = arrayOfNulls<GpuTextureImage>(1)
        val arrayOfNulls = arrayOfNulls<CpuImage>(1)
        val placement = run {
            val image = context.placement.createTexture(PixelFormat.RGBA8)
            layer.surface.drawAuxiliary(image)
            val surface = c_2.f(image.backendTexture)
            val canvas = surface.canvas
            canvas.drawRect(rect.left, rect.top, rect.right, rect.bottom, 0)
            surface.canvas.clear(0)
            c_2.I(surface)
            val aux = context.placement.acquireAuxiliary()
            arrayOfNulls[0] = aux

            // The region covers the whole drawing, starting at its origin.
            val region = TextureRegion(drawing.size)
            image.copyCroppedTo(region, aux)
            image to region
        }
        val permanentImages = placement.also {
            textures[0] = it.first
            context.placement.setAuxiliaryImages(arrayOfNulls)
            context.placement.setTextures(textures)
        }.second
        // targetRect starts at Offset.Zero and has the texture's size.
        return DrawLayerOp(
            layerIndex = layerIndex,
            permanentImage = permanentImages.texture as GpuTextureImage,
            targetRect = (permanentImages.texture as GpuTextureImage).size.toRectAt(Offset.Zero),
            imageSize = permanentImages.offset,
            beforeReturn = ActionWrapper(14, permanentImages),
            cleanup = false
        )
    }

    override fun draw(context: RasmContext) {
        val drawing = context.drawing
        val layer = drawing.layers[layerIndex] as DrawingLayer
        val textures = arrayOfNulls<GpuTextureImage>(1)
        val arrayOfNulls = arrayOfNulls<CpuImage>(1)
        val placement = context.placement
        val image = run {
            val image = placement.createTexture(PixelFormat.RGBA8)
            layer.surface.drawAuxiliary(image)
            // يمحو ما داخل مسار التحديد من الطبقة
            Paint2().apply {
                // Reset first so no earlier paint state carries into the erase.
                reset()
                clearShader()
                setPaintStyle(1, nativeHandle)
                // DstOut keeps the destination only where the drawn path is transparent, so pixels
                // under the path become clear.
                blendMode = SkBlendMode.DstOut
                val surface = c_2.f(image.backendTexture)
                surface.canvas.drawPath(selectionPath, this)
                c_2.I(surface)
                // The paint is released once the path is drawn and is not used again.
                onReleased()
            }
            val aux = placement.acquireAuxiliary()
            arrayOfNulls[0] = aux

            // Writes the erased copy back onto the layer surface.
            image.copyCroppedTo(layer.surface, aux)
            image
        }
        textures[0] = image
        placement.setAuxiliaryImages(arrayOfNulls)
        placement.setTextures(textures)
    }

    override fun release() = cleanup()
}
