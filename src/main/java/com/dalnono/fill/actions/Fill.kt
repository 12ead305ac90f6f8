/*
 * An undoable action that flood-fills a layer from a point, using a threshold, an alpha-preserving
 * flag and the fill content. When a precomputed fastFill result is supplied, applying, undoing and
 * releasing all go to it. Otherwise FillTools.fill computes the fill, and its texture and bounds
 * are wrapped in a LayerAction that does the layer change. Each temporary LayerAction is released
 * and each fill result disposed once it has been used.
 */
package com.dalnono.fill.actions

import actioncontext.ActionContext
import action.Action
import action.ActionResult
import action.LayerAction
import androidx.annotation.Keep
import com.dalnono.fill.FillContent
import filltool.FillTools
import geometry.Point

@Keep
class Fill(
    val layerIdx: Int,
    private val location: Point,
    private val threshold: Float,
    private val preserveAlpha: Boolean,
    private val fillContent: FillContent,
    @Transient private val fastFill: ActionResult? = null ,
) : Action {
    override val bytesCount: Long
        get() = 0L

    override fun invoke(context: ActionContext) {
        if (fastFill != null) {
            fastFill.invoke(context)
            return
        }
        FillTools.fill(
            context = context,
            artLayerIdx = layerIdx,
            location = location,
            threshold = threshold,
            preserveAlpha = preserveAlpha,
            fillContent = fillContent
        ).let { fillResult ->
            LayerAction(
                idx = layerIdx,
                texture = fillResult.texture,
                bounds = fillResult.bounds(),
                onActiveAction = {},
            ).apply {
                // The layer action is applied and released at once; fillResult is disposed only
                // after that, so its texture outlives every use by the layer action.
                invoke(context)
                release()
            }
            fillResult.dispose()
        }
    }

    override fun getOppositeAction(context: ActionContext): ActionResult {
        // Without fastFill (none supplied, or lost in serialization as it is transient), the fill
        // is worked out as invoke does, and its layer action takes the undo from the layer.
        if (fastFill != null) return fastFill.getOppositeAction(context)
        return FillTools.fill(
            context = context,
            artLayerIdx = layerIdx,
            location = location,
            threshold = threshold,
            preserveAlpha = preserveAlpha,
            fillContent = fillContent
        ).let { fillResult ->
            val layerAction = LayerAction(
                idx = layerIdx,
                texture = fillResult.texture,
                bounds = fillResult.bounds(),
                onActiveAction = {},
            )
            // The undo result is taken first and the cleanup runs in also, so the layer action and
            // fill result still exist while the undo is built.
            layerAction.getOppositeAction(context).also {
                layerAction.release()
                fillResult.dispose()
            }
        }
    }

    /**
     * Only fastFill holds anything to free; in the computed path the temporary objects were
     * already freed inside invoke or getOppositeAction.
     */
    override fun release() {
        fastFill?.release()
    }

    fun toBytes(): ByteArray {
        return Action.ActionSerializer.serialize(this)
    }
}
