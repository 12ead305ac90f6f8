/*
 * Inserts an image layer built from a CPU image at layerIdx, and can rebuild the action from a
 * byte array. invoke uploads the image to the GPU on each call, and release frees the CPU copy.
 * Undo removes the same index through RemoveLayer.
 */
package com.dalnono.layers_editor.actions

import androidx.annotation.Keep
import altezo.image.io.decodeFromByteArray
import app.image.PixelFormat
import geometry.Size2
import render.RenderBridge
import editor.ActionContext
import history.Action
import history.ActionResult
import app.image.CpuImage as Image
import java.nio.ByteBuffer
import java.nio.ByteOrder
import drawing.ResourceLayer as ImageLayer
import transform.Transformation

class AddImageLayer(
    val layerIdx: Int,
    val image: Image
) : Action {
    override fun getOppositeAction(context: ActionContext): ActionResult {
        return RemoveLayer(layerIdx)
    }

    override val bytesCount: Long
        get() = image.width * 4L * image.height

    override fun invoke(context: ActionContext) {
        val layer = ImageLayer(RenderBridge.toGpuImage(3, image), Transformation())
        context.drawing.layers.add(layerIdx, layer)
    }

    override fun release() {
        image.release()
    }

    companion object {
        @Keep
        fun fromBytes(bytes: ByteArray): AddImageLayer {
            val bb = ByteBuffer.wrap(bytes)
            // The first four bytes hold the layer index as a big-endian int, and only the bytes
            // after them are given to the decoder.
            val layerIdx = bb.order(ByteOrder.BIG_ENDIAN).getInt()
            // Decoded as [pixels, width, height]
            val decoded = decodeFromByteArray(bytes.size - 4, bytes.copyOfRange(4, bytes.size))
            // A null result, or one that does not have exactly three parts, leaves image null, and
            // the !! below then throws NullPointerException.
            val image = if (decoded != null && decoded.size == 3) {
                Image(decoded[0], Size2(decoded[1].toInt(), decoded[2].toInt()), PixelFormat.RGBA8)
            } else {
                null
            }
            return AddImageLayer(layerIdx, image!!)
        }
    }
}
