package com.dalnono.layers_editor.actions

import androidx.annotation.Keep
import androidx.compose.ui.platform.l0_2
import editor.ActionContext
import history.Action
import history.ActionResult
import model.DrawingLayer
import restore.RestoreLayerContent

@Keep
class ClearLayer(
    val layerIdx: Int
) : Action {
    override val bytesCount: Long
        get() = 0

    /**
     * Must be built before invoke, which releases the texture this reads from.
     */
    override fun getOppositeAction(context: ActionContext): ActionResult {
        val layer = context.layerState.layers[layerIdx]
        // Throws ClassCastException if the layer is not a DrawingLayer.
        return RestoreLayerContent(layerIdx, l0_2.t((layer as DrawingLayer).glTexture))
    }

    override fun invoke(context: ActionContext) {
        val layer = context.layerState.layers[layerIdx]
        (layer as DrawingLayer).glTexture.release(true)
    }

    override fun release() {
    }
}
