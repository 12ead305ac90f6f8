/*
 * Wraps an already computed ActionResult as a history Action, forwarding invoke, the undo lookup
 * and release to it; the transient field holds that result, while the other properties keep the
 * stroke's brush, color, mode and touch events.
 */
package com.dalnono.brush.actions

import androidx.annotation.Keep
import com.dalnono.brushtool.BrushToolMode
import com.dalnono.brushtool.model.Brush
import com.dalnono.brushtool.model.TouchEvents
import context.RasmContext
import history.Action
import history.ActionResult

/**
 * Action that draws the given touch events using the provided brush.
 */
@Keep
class DrawStroke(
    val layerIndex: Int,
    private val brush: Brush,
    private val color: Int,
    private val brushMode: BrushToolMode,
    private val events: TouchEvents,
    @Transient private val fastDrawStroke: ActionResult? = null
) : Action {

    override val bytesCount: Long
        get() = 0

    /**
     * Requires fastDrawStroke to be set; when it is null the !! throws, whereas invoke and release
     * then simply do nothing.
     */
    override fun getOppositeAction(context: RasmContext): ActionResult {
        return fastDrawStroke!!.getOppositeAction(context)
    }

    override fun invoke(context: RasmContext) {
        fastDrawStroke?.invoke(context)
    }

    override fun release() {
        fastDrawStroke?.release()
    }
}
