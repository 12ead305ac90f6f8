/*
 * Moves a layer from srcIdx to dstIdx. Undo is the same move with the two indices swapped.
 */
package com.dalnono.layers_editor.actions

import androidx.annotation.Keep
import editor.ActionContext
import history.Action
import history.ActionResult

@Keep
class MoveLayer(
    val srcIdx: Int,
    val dstIdx: Int
) : Action {
    override fun getOppositeAction(context: ActionContext): ActionResult {
        return MoveLayer(dstIdx, srcIdx)
    }

    override val bytesCount: Long
        get() = 0
    override fun invoke(context: ActionContext) {
        val layers = context.drawing.layers
        // dstIdx refers to the list after removal. Moving 0 to 2 in [a,b,c] gives [b,c,a], and
        // moving 2 to 0 restores [a,b,c].
        val layer = layers.removeAt(srcIdx)
        layers.add(dstIdx, layer)
    }

    override fun release() {
    }
}
