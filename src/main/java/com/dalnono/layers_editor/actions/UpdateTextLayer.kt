/*
 * An undoable action that overwrites a text layer's text, transformation, color and font.
 * getOppositeAction snapshots the layer's current values before invoke changes them, so running
 * that result restores the layer.
 */
package com.dalnono.layers_editor.actions

import androidx.annotation.Keep
import com.dalnono.rasm.model.Font
import editor.ActionContext
import history.Action
import history.ActionResult
import drawing.StudioLayer as TextLayer
import transform.Transformation

@Keep
class UpdateTextLayer (
    val layerIdx: Int,
    private val text: String,
    private val transformationValues: FloatArray,
    private val color: Int,
    private val font: Font
) : Action {

    override val bytesCount: Long get() = 0L

    override fun getOppositeAction(context: ActionContext): ActionResult {
        // The index must point at a text layer, because the cast is unchecked.
        val layer = context.drawing.layers[layerIdx] as TextLayer
        return UpdateTextLayer(
            layerIdx,
            layer.text,
            layer.transformation.toValues(),
            layer.color,
            layer.font.copy()
        )
    }

    override fun invoke(context: ActionContext) {
        val textLayer = context.drawing.layers[layerIdx] as TextLayer

        textLayer.text = text
        textLayer.transformation.setValues(transformationValues)
        textLayer.color = color
        // Copies the font fields into the layer's existing Font object instead of replacing it.
        textLayer.font.apply { size = font.size; style = font.style; familyName = font.familyName }
    }

    override fun release(){}
}
