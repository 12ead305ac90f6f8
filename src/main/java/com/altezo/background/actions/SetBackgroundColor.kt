package com.altezo.background.actions

import androidx.annotation.Keep

import vc.ActionContext

import wc.Action
import wc.ActionResult

@Keep
class SetBackgroundColor(private val color: Int): Action {

    override val bytesCount: Long
        get() = 0L

    /**
     * The undo action captures the current color, so it must be built before invoke replaces that
     * color.
     */
    override fun getOppositeAction(context: ActionContext): ActionResult {
        return SetBackgroundColor(
            context.layerState.backgroundState.color
        )
    }

    override fun invoke(context: ActionContext) {
        context.layerState.backgroundState = context.layerState.backgroundState.copy(
            color = color
        )
    }

    override fun release() {

    }

}
