/*
 * Flips the alpha lock of the drawing layer at layerIdx. A second flip undoes the first, so the
 * opposite action is the same toggle and needs no saved state.
 */
package com.dalnono.layers_editor.actions

import androidx.annotation.Keep
import editor.ActionContext
import history.Action
import history.ActionResult
import drawing.BitmapLayer as DrawingLayer

@Keep
class ToggleLayerAlphaLock(private val layerIdx: Int) : Action {

    override val bytesCount: Long
        get() = 0

    override fun getOppositeAction(context: ActionContext): ActionResult {
        return ToggleLayerAlphaLock(layerIdx)
    }

    override fun invoke(context: ActionContext) {
        // The cast throws ClassCastException when the layer is not a drawing layer.
        val layer = context.drawing.layers[layerIdx] as DrawingLayer
        layer.lockAlpha = !layer.lockAlpha
    }

    override fun release() {
    }
}
