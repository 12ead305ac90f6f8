/*
 * Deletes the layer at layerIdx. getOppositeAction, called before invoke, captures that layer
 * object so RestoreLayer can put it back at the same index.
 */
package com.dalnono.layers_editor.actions

import androidx.annotation.Keep
import editor.ActionContext
import history.Action
import history.ActionResult
import restore.RestoreLayer

@Keep
class RemoveLayer(val layerIdx: Int) : Action {
    override fun getOppositeAction(context: ActionContext): ActionResult {
        val layers = context.drawing.layers
        val layer = layers[layerIdx]
        return RestoreLayer(layerIdx, layer)
    }

    override val bytesCount: Long
        get() = 0
    override fun invoke(context: ActionContext) {
        // The removed layer is not released here.
        context.drawing.layers.removeAt(layerIdx)
    }

    override fun release() {
    }
}
