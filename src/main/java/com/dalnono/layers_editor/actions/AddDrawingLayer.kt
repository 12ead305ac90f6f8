/*
 * Inserts a new canvas-sized drawing layer at layerIdx, optionally filled from a supplied texture.
 * Undo removes the layer at the same index through RemoveLayer.
 */
package com.dalnono.layers_editor.actions

import androidx.annotation.Keep
import editor.ActionContext
import history.Action
import history.ActionResult
import drawing.BitmapLayer as DrawingLayer
import app.image.GpuTextureImage
import geometry.Offsets

@Keep
class AddDrawingLayer(
    val layerIdx: Int,
    var texture: GpuTextureImage? = null
) : Action {
    override val bytesCount: Long
        get() = 0

    override fun getOppositeAction(context: ActionContext): ActionResult {
        return RemoveLayer(layerIdx)
    }

    override fun invoke(context: ActionContext) {
        val state = context.drawing
        val layer = DrawingLayer(state.size)
        texture?.apply { layer.surface.reset(this, Offsets.DEFAULT, false) }
        // The texture is cleared once the layer has taken it, so release() will not free pixels
        // the layer now uses, and a repeated invoke adds a blank layer.
        texture = null
        state.layers.add(layerIdx, layer)
    }

    override fun release() {
        texture?.release()
    }
}
