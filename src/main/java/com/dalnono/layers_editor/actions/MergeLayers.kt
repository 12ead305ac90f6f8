package com.dalnono.layers_editor.actions

import android.graphics.Color
import androidx.annotation.Keep
import androidx.compose.ui.platform.l0_2
import androidx.compose.ui.platform.n1_2
import com.dalnono.skia.core.SkSurface
import editor.ActionContext
import history.Action
import history.ActionResult
import model.DrawingLayer
import model.Layer
import restore.RestoreMergedLayers
import textures.GlTexture
import textures.TextureData

/**
 * Flattens the layer at topLayerIdx onto the one below into a single DrawingLayer at topLayerIdx -
 * 1; topLayerIdx must be at least 1.
 */
@Keep
class MergeLayers(
    val topLayerIdx: Int
) : Action {
    override val bytesCount: Long
        get() = 0

    override fun getOppositeAction(context: ActionContext): ActionResult {
        val layers = context.layerState.layers
        val upperLayer = layers[topLayerIdx]
        val lowerLayer = layers[topLayerIdx - 1]
        // Both layers are captured before invoke removes them.
        return RestoreMergedLayers(lowerLayer, upperLayer, topLayerIdx - 1)
    }

    private fun createDrawingLayer(
        context: ActionContext,
        texture: GlTexture
    ): DrawingLayer {
        val state = context.layerState
        // The pixels are copied into canvas-sized data so the source GL texture can be recycled
        // afterwards.
        val data = TextureData(state.width(), state.height())
        val renderer = context.renderer
        renderer.copier.copyTexture(texture, data)
        val layer = DrawingLayer(data)
        return layer
    }

    private fun mergeLayersIntoTexture(
        context: ActionContext,
        layers: List<Layer>,
        topLayerIdx: Int,
    ): GlTexture {
        val state = context.layerState
        val gr = context.grContext
        val bottomRenderer = l0_2.m(gr, layers, topLayerIdx - 1, null, false, null, 120)
        val topRenderer = l0_2.m(gr, layers, topLayerIdx, null, false, null, 120)
        // 32856 is GL_RGBA8
        val texture = GlTexture.create(state.size, 32856)
        val surface = SkSurface.makeFromTexture(gr, n1_2.k(texture))
        gr.resetContext()
        // Bottom layer drawn first so the top layer blends over it.
        surface.canvas.clear(Color.TRANSPARENT)
        bottomRenderer.draw(surface.canvas)
        topRenderer.draw(surface.canvas)
        // Rendering must be flushed and finished before the renderers and surface are released.
        gr.flushAndSubmit(true)
        bottomRenderer.release()
        topRenderer.release()
        surface.release()

        return texture
    }

    override fun invoke(context: ActionContext) {
        val layers = context.layerState.layers
        val texture = mergeLayersIntoTexture(context, layers, topLayerIdx)
        val layer = createDrawingLayer(context, texture)
        texture.recycle()

        layers.apply {
            // The top is removed first so the lower index stays valid; e.g. with topLayerIdx 3,
            // remove 3, remove 2, insert at 2.
            removeAt(topLayerIdx)
            removeAt(topLayerIdx - 1)
            add(topLayerIdx - 1, layer)
        }
    }

    override fun release() {
    }
}
