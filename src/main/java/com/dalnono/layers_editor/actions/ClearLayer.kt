/*
 * Empties the pixels of the drawing layer at layerIdx. getOppositeAction captures the current
 * image and offset for RestoreLayerContent, so it must run before invoke wipes them.
 */
package com.dalnono.layers_editor.actions

import androidx.annotation.Keep
import androidx.compose.ui.platform.l0_2
import editor.ActionContext
import history.Action
import history.ActionResult
import drawing.BitmapLayer as DrawingLayer
import geometry.Offsets
import restore.RestoreLayerContent

@Keep
class ClearLayer(
    val layerIdx: Int
) : Action {
    override val bytesCount: Long
        get() = 0

    override fun getOppositeAction(context: ActionContext): ActionResult {
        val layer = context.drawing.layers[layerIdx]
        // The cast throws ClassCastException if the layer at this index is not a drawing layer.
        val surface = (layer as DrawingLayer).surface
        // A null image stays null; otherwise it goes through l0_2.t while it still exists.
        return RestoreLayerContent(layerIdx, surface.image?.let { l0_2.t(it) }, surface.offset)
    }

    override fun invoke(context: ActionContext) {
        val layer = context.drawing.layers[layerIdx]
        (layer as DrawingLayer).surface.reset(null, Offsets.DEFAULT, true)
        // The layer is flagged dirty only after its surface has been reset.
        layer.dirty = true
    }

    override fun release() {
    }
}
