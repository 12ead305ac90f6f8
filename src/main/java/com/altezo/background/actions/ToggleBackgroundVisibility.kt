/*
 * An undoable action that flips the background's visibility and keeps its colour. It counts as 0
 * bytes, and its opposite is a new instance of itself, so undoing applies the same flip and
 * restores the earlier state.
 */
package com.altezo.background.actions

import androidx.annotation.Keep

import drawing.DrawingBackground
import editor.ActionContext

import history.Action
import history.ActionResult

/** Hides or shows the background; its undo is the same toggle. */
@Keep
class ToggleBackgroundVisibility : Action {

    override val bytesCount: Long
        get() = 0L

    override fun getOppositeAction(context: ActionContext): ActionResult = ToggleBackgroundVisibility()

    override fun invoke(context: ActionContext) {
        // The background is replaced with a new value, not changed in place.
        context.drawing.background = DrawingBackground(
            context.drawing.background.color, !context.drawing.background.visible
        )
    }

    /**
     * Holds nothing, so there is nothing to free.
     */
    override fun release() {
    }
}
