package com.dalnono.layers_editor.actions

import androidx.annotation.Keep
import com.dalnono.rasm.model.Font
import editor.ActionContext
import history.Action
import history.SerializableAction
import model.TextLayer
import model.Transformation

@Keep
class UpdateTextLayer (
    val layerIdx: Int,
    private val text: String,
    private val transformationValues: FloatArray,
    private val color: Int,
    private val font: Font
) : SerializableAction<ActionContext> {

    override val bytesCount: Long get() = 0L

    /**
     * Snapshots the layer's current values so that applying the result restores them. The font is
     * copied because Font has mutable fields, and the undo action must not share the layer's
     * instance.
     */
    override fun getOppositeAction(context: ActionContext): Action<ActionContext>{
        // Throws if layerIdx is out of range or the layer there is not a TextLayer.
        val layer = context.drawingContent.layers[layerIdx] as TextLayer
        return UpdateTextLayer(
            layerIdx,
            layer.text,
            layer.transformation.toValues(),
            layer.color,
            layer.font.copy()
        )
    }

    override fun invoke(context: ActionContext) {
        val textLayer = context.drawingContent.layers[layerIdx] as TextLayer

        textLayer.text = text
        textLayer.transformation.setValues(transformationValues)
        textLayer.color = color
        Transformation.copyFont(textLayer.font, font)
    }

    override fun release(){}
}
