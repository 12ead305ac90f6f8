/*
 * Duplicates the layer at srcIdx and inserts the copy at dstIdx, and undo removes dstIdx. Each
 * supported layer kind is rebuilt with its own content and transformation values copied. The
 * visibility, opacity, blend mode and clip settings common to all layers are then applied.
 */
package com.dalnono.layers_editor.actions

import androidx.annotation.Keep
import androidx.compose.ui.platform.l0_2
import texture.TextureRegion
import editor.ActionContext
import history.Action
import history.ActionResult
import drawing.BitmapLayer as DrawingLayer
import drawing.ResourceLayer as ImageLayer
import drawing.StudioLayer as TextLayer
import transform.Transformation

@Keep
class CopyLayer(
    val srcIdx: Int,
    val dstIdx: Int
) : Action {
    override fun getOppositeAction(context: ActionContext): ActionResult {
        return RemoveLayer(dstIdx)
    }

    override val bytesCount: Long
        get() = 0
    override fun invoke(context: ActionContext) {
        val layers = context.drawing.layers
        val src = layers[srcIdx]

        // Layer kinds other than these three throw NoWhenBranchMatchedException.
        val dst = when (src) {
            is DrawingLayer -> {
                // The surface size and offset are kept. A null image stays null; otherwise it goes
                // through l0_2.t.
                val glTexture = TextureRegion(src.surface.size, src.surface.image?.let { l0_2.t(it) }, src.surface.offset)
                val dst = DrawingLayer(glTexture).apply {
                    lockAlpha = src.lockAlpha
                }
                dst
            }
            is ImageLayer -> {
                val glTexture = l0_2.t(src.resource)
                // The values are copied into a fresh Transformation, so later changes to the
                // copy's transformation do not reach the source.
                val properties = Transformation().apply { setValues(src.owner.toValues()) }
                val dst = ImageLayer(glTexture, properties)
                dst
            }
            is TextLayer -> {
                val properties = Transformation().apply { setValues(src.transformation.toValues()) }
                TextLayer(properties).apply {
                    text = src.text
                    color = src.color
                    // The font settings are copied field by field into the new layer's own font.
                    font.apply { size = src.font.size; style = src.font.style; familyName = src.font.familyName }
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }

        dst.visible = src.visible
        dst.opacity = src.opacity
        dst.blendMode = src.blendMode
        dst.clipped = src.clipped

        // dstIdx refers to the list before insertion. With srcIdx 2 and dstIdx 3, the copy lands
        // directly after the source.
        layers.add(dstIdx, dst)
    }

    override fun release() {
    }
}
