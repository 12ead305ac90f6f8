/*
 * Flips the visibility of the layer at layerIdx. The opposite action is an identical toggle,
 * because applying the flip twice restores the original state without storing a previous value.
 */
package com.dalnono.layers_editor.actions

import androidx.annotation.Keep
import editor.ActionContext
import history.Action
import history.ActionResult

@Keep
class ToggleLayerVisibility(
    private val layerIdx: Int
) : Action {

    override val bytesCount: Long
        get() = 0

    override fun getOppositeAction(context: ActionContext): ActionResult {
        return ToggleLayerVisibility(layerIdx)
    }

    override fun invoke(context: ActionContext) {
        val layer = context.drawing.layers[layerIdx]
        layer.visible = !layer.visible
    }

    override fun release() {
    }
}
