/*
 * Sets the opacity of the layer at layerIdx. The opposite action stores the opacity read from the
 * layer, so it has to be built before invoke replaces that value.
 */
package com.dalnono.layers_editor.actions

import androidx.annotation.Keep
import editor.ActionContext
import history.Action
import history.ActionResult

@Keep
class SetLayerOpacity(
    private val layerIdx: Int,
    private val opacity: Float
) : Action {

    override val bytesCount: Long
        get() = 0

    override fun getOppositeAction(context: ActionContext): ActionResult {
        return SetLayerOpacity(layerIdx, context.drawing.layers[layerIdx].opacity)
    }

    override fun invoke(context: ActionContext) {
        // The value is stored as given, without clamping.
        context.drawing.layers[layerIdx].opacity = opacity
    }

    override fun release() {
    }
}
