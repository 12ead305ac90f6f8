package restore

import com.dalnono.layers_editor.actions.MergeLayers
import drawing.Layer
import editor.ActionContext
import history.Action
import history.ActionResult

/** Replaces the merged layer at lowerIdx by the two layers it was made of (opposite of MergeLayers). */
class RestoreMergedLayers(
    private val lowerLayer: Layer,
    private val upperLayer: Layer,
    val lowerIdx: Int
) : Action {
    override val bytesCount: Long
        get() = 0

    override fun getOppositeAction(context: ActionContext): ActionResult = MergeLayers(lowerIdx + 1)

    override fun invoke(context: ActionContext) {
        context.drawing.layers.apply {
            removeAt(lowerIdx)
            add(lowerIdx, lowerLayer)
            add(lowerIdx + 1, upperLayer)
        }
    }

    override fun release() {
    }
}
