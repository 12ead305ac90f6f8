package com.dalnono.layers_editor.actions

import androidx.annotation.Keep
import com.dalnono.image.decodeFromByteArray
import com.dalnono.image.toGLTexture
import editor.ActionContext
import history.Action
import history.ActionResult
import com.dalnono.image.Image
import java.nio.ByteBuffer
import java.nio.ByteOrder
import model.ImageLayer
import properties.LayerProperties

/**
 * Inserts an ImageLayer built from image at layerIdx.
 */
class AddImageLayer(
    val layerIdx: Int,
    val image: Image
) : Action {
    override fun getOppositeAction(context: ActionContext): ActionResult {
        return RemoveLayer(layerIdx)
    }

    /**
     * Four bytes per pixel; 4L makes the product Long so large images don't overflow Int, e.g.
     * 4096 x 4096 gives 67,108,864.
     */
    override val bytesCount: Long
        get() = image.width * 4L * image.height

    override fun invoke(context: ActionContext) {
        val layer = ImageLayer(image.toGLTexture(false), LayerProperties(0))
        context.layerState.layers.add(layerIdx, layer)
    }

    override fun release() {
        image.release()
    }

    companion object {
        @Keep
        fun fromBytes(bytes: ByteArray): AddImageLayer {
            // Layout: a 4-byte big-endian layer index, then the encoded image.
            val bb = ByteBuffer.wrap(bytes)
            val layerIdx = bb.order(ByteOrder.BIG_ENDIAN).getInt()
            // Decoded as [pixels, width, height]
            val decoded = bytes.decodeFromByteArray(bytes.size - 4)
            val image = if (decoded.size == 3) {
                Image(decoded[1].toInt(), decoded[2].toInt(), decoded[0])
            } else {
                null
            }
            // Throws NullPointerException when the decoded payload is not exactly three parts.
            return AddImageLayer(layerIdx, image!!)
        }
    }
}
