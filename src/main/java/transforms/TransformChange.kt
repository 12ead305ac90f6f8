package transforms

import altezo.image.ktx.copyBitmapToTexture
import altezo.image.ktx.copyImage
import altezo.image.ktx.copyTextureToBitmap
import altezo.image.ktx.drawInto
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import app.image.PixelFormat.RGBA8
import app.tiles.DrawLayerOp
import context.RasmContext
import drawing.BitmapLayer as DrawingLayer
import geometry.Offset
import graphics.toRectAt
import history.Action
import history.ActionResult

/**
 * The layer transformation's commit for a drawing layer: the layer's pixels redrawn through matrix
 * (the content's transformation, content to drawing coordinates, 9 values). Its opposite is the
 * layer's pixels as they were, so undo puts them back.
 */
class TransformChange(val layerIndex: Int, private val matrix: FloatArray) : Action {
    override val bytesCount: Long
        get() = 0L

    override fun getOppositeAction(context: RasmContext): ActionResult {
        val image = layerImage(context)
        val copy = image.copyImage(Offset.ZERO, image.size)
        context.texturePool.recycleImages(image)
        return DrawLayerOp(layerIndex, copy, copy.size.toRectAt(Offset.ZERO), Offset.ZERO, copy::release, blend = false)
    }

    override fun invoke(context: RasmContext) {
        val image = layerImage(context)
        val source = Bitmap.createBitmap(image.size.width, image.size.height, Bitmap.Config.ARGB_8888)
        image.copyTextureToBitmap(source)
        val result = Bitmap.createBitmap(image.size.width, image.size.height, Bitmap.Config.ARGB_8888)
        // The layer's texture sits at its offset in the image; matrix maps the texture's own coordinates.
        val offset = (context.drawing.layers[layerIndex] as DrawingLayer).surface.offset
        val contentToDrawing = Matrix().apply {
            setValues(matrix)
            preTranslate(-offset.x.toFloat(), -offset.y.toFloat())
        }
        Canvas(result).drawBitmap(source, contentToDrawing, Paint(Paint.FILTER_BITMAP_FLAG))
        result.copyBitmapToTexture(image)
        source.recycle()
        result.recycle()
        // The transformed pixels replace the whole layer (blend off, so what moved away is cleared).
        DrawLayerOp(layerIndex, image, image.size.toRectAt(Offset.ZERO), { context.texturePool.recycleImages(image) }, false).apply {
            invoke(context)
            release()
        }
    }

    private fun layerImage(context: RasmContext) = context.texturePool.obtainImage(RGBA8).also {
        (context.drawing.layers[layerIndex] as DrawingLayer).surface.drawInto(it)
    }

    override fun release() {
    }
}
