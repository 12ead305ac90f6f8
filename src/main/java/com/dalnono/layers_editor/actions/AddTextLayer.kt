/*
 * Inserts an empty text layer with a default transformation at layerIdx. Undo is RemoveLayer at
 * the same index, and the action holds no resources to count or release.
 */
package com.dalnono.layers_editor.actions

import androidx.annotation.Keep
import editor.ActionContext
import history.Action
import history.ActionResult
import drawing.StudioLayer as TextLayer
import transform.Transformation

@Keep
class AddTextLayer(
    val layerIdx: Int
) : Action {

    override val bytesCount: Long
        get() = 0

    override fun getOppositeAction(context: ActionContext): ActionResult {
        return RemoveLayer(layerIdx)
    }

    override fun invoke(context: ActionContext) {
        val layer = TextLayer(Transformation())
        context.drawing.layers.add(layerIdx, layer)
    }

    override fun release() {
    }
}
