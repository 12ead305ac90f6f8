package com.dalnono.layers_editor.actions

import androidx.annotation.Keep
import androidx.compose.ui.platform.l0_2
import editor.ActionContext
import history.Action
import history.ActionResult
import model.DrawingLayer
import model.ImageLayer
import model.TextLayer
import model.Transformation
import properties.LayerProperties
import utils.LocationUtils

/**
 * Inserts a duplicate of the layer at srcIdx at dstIdx; undone by removing dstIdx.
 */
@Keep
class CopyLayer(
    val srcIdx: Int,
    val dstIdx: Int
) : Action {
    override fun getOppositeAction(context: ActionContext): ActionResult {
        return RemoveLayer(dstIdx)
    }

    override val bytesCount: Long
        get() = 0
    override fun invoke(context: ActionContext) {
        val layers = context.layerState.layers
        // Read before insertion, so srcIdx refers to the list as it was before this action.
        val src = layers[srcIdx]

        // Each layer type carries its own data; type-specific state is set here, shared properties
        // below.
        val dst = when (src) {
            is DrawingLayer -> {
                val glTexture = l0_2.t(src.glTexture)
                val dst = DrawingLayer(glTexture).apply {
                    alphaLock = src.alphaLock
                }
                dst
            }
            is ImageLayer -> {
                val glTexture = LocationUtils.copy(src.glTexture)
                val properties = LayerProperties(src.properties)
                val dst = ImageLayer(glTexture, properties)
                dst
            }
            is TextLayer -> {
                val properties = LayerProperties(src.properties)
                TextLayer(properties).apply {
                    pinned = src.pinned
                    reversed = src.reversed
                    // The transformation is copied into the new layer's own instance rather than
                    // shared.
                    Transformation.copyInto(transformation, src.transformation)
                }
            }
        }

        dst.visible = src.visible
        dst.opacity = src.opacity
        dst.blendMode = src.blendMode
        dst.clip = src.clip

        // Layers at or after dstIdx shift up by one.
        layers.add(dstIdx, dst)
    }

    override fun release() {
    }
}
