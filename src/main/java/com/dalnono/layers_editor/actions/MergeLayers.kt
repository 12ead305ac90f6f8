/*
 * Flattens the layer at topLayerIdx and the one below it into a single canvas-sized drawing layer
 * at topLayerIdx - 1. Both layers are rendered into a fresh texture, lower layer first, and that
 * texture becomes the new layer's pixels. getOppositeAction must be called before invoke, because
 * it captures both original layer objects for RestoreMergedLayers.
 */
package com.dalnono.layers_editor.actions

import android.graphics.Color
import androidx.annotation.Keep
import app.image.GpuTextureImage as GlTexture
import app.image.PixelFormat
import skia.wrapper.TextureSurface
import androidx.compose.ui.platform.l0_2
import geometry.Offsets
import editor.ActionContext
import history.Action
import history.ActionResult
import drawing.BitmapLayer as DrawingLayer
import drawing.Layer
import restore.RestoreMergedLayers

@Keep
class MergeLayers(
    val topLayerIdx: Int
) : Action {
    override val bytesCount: Long
        get() = 0

    override fun getOppositeAction(context: ActionContext): ActionResult {
        val layers = context.drawing.layers
        val upperLayer = layers[topLayerIdx]
        // topLayerIdx must be at least 1; with 0 this lookup is out of range.
        val lowerLayer = layers[topLayerIdx - 1]
        return RestoreMergedLayers(lowerLayer, upperLayer, topLayerIdx - 1)
    }

    private fun createDrawingLayer(
        context: ActionContext,
        texture: GlTexture
    ): DrawingLayer {
        val state = context.drawing
        // The canvas-sized texture becomes the layer's pixels.
        val layer = DrawingLayer(state.size)
        layer.surface.reset(texture, Offsets.DEFAULT, false)
        return layer
    }

    private fun mergeLayersIntoTexture(
        context: ActionContext,
        layers: List<Layer>,
        topLayerIdx: Int,
    ): GlTexture {
        val state = context.drawing
        val gr = context.grContext
        val bottomRenderer = l0_2.m(gr, layers, topLayerIdx - 1, null, false, null, 120)
        val topRenderer = l0_2.m(gr, layers, topLayerIdx, null, false, null, 120)
        val texture = GlTexture(state.size, PixelFormat.RGBA8, false, 8)
        val surface = TextureSurface.wrapTexture(texture.backendTexture)
        // Cleared to transparent so pixels covered by neither layer stay empty.
        surface.canvas.clear(Color.TRANSPARENT)
        // The lower layer is drawn first so the upper one composites over it.
        bottomRenderer.draw(surface.canvas)
        topRenderer.draw(surface.canvas)
        // Rendering must be flushed before the renderers are released.
        TextureSurface.releaseAndFlush(surface)
        bottomRenderer.release()
        topRenderer.release()

        return texture
    }

    override fun invoke(context: ActionContext) {
        val layers = context.drawing.layers
        val texture = mergeLayersIntoTexture(context, layers, topLayerIdx)
        val layer = createDrawingLayer(context, texture)

        layers.apply {
            // The upper layer is removed first so that topLayerIdx - 1 still points at the lower
            // one. With topLayerIdx 3, indices 3 and then 2 are removed, and the merged layer goes
            // in at 2.
            removeAt(topLayerIdx)
            removeAt(topLayerIdx - 1)
            add(topLayerIdx - 1, layer)
        }
    }

    override fun release() {
    }
}
