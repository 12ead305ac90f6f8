/*
 * Sets the blend mode string of the layer at layerIdx. Undo is another SetLayerBlendMode carrying
 * the value read from the layer, so getOppositeAction must run before invoke overwrites that
 * value.
 */
package com.dalnono.layers_editor.actions

import androidx.annotation.Keep
import editor.ActionContext
import history.Action
import history.ActionResult

@Keep
class SetLayerBlendMode(
    private val layerIdx: Int,
    private val blendMode: String
) : Action {

    override val bytesCount: Long
        get() = 0

    override fun getOppositeAction(context: ActionContext): ActionResult {
        return SetLayerBlendMode(layerIdx, context.drawing.layers[layerIdx].blendMode)
    }

    override fun invoke(context: ActionContext) {
        context.drawing.layers[layerIdx].blendMode = blendMode
    }

    override fun release() {
    }
}
