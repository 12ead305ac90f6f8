/*
 * Sets the drawing's background color while keeping its current visibility, and undoes itself
 * through a new instance that holds the color in place before it ran.
 */
package com.altezo.background.actions

import androidx.annotation.Keep

import drawing.DrawingBackground
import editor.ActionContext

import history.Action
import history.ActionResult

@Keep
class SetBackgroundColor(private val color: Int): Action {

    override val bytesCount: Long
        get() = 0L

    /**
     * This reads the current color, so it must run before invoke to capture the old value.
     */
    override fun getOppositeAction(context: ActionContext): ActionResult {
        return SetBackgroundColor(
            context.drawing.background.color
        )
    }

    override fun invoke(context: ActionContext) {
        context.drawing.background = DrawingBackground(
            color, context.drawing.background.visible
        )
    }

    override fun release() {

    }

}
