/*
 * Replaces a non-drawing layer at layerIdx with a drawing layer that holds that layer's rendered
 * appearance. The layer is drawn into a new canvas-sized texture, which becomes the new layer's
 * pixels. getOppositeAction keeps the original layer object for RestoreConvertedLayer, so it must
 * be called before invoke swaps it out.
 */
package com.dalnono.layers_editor.actions

import android.graphics.Color
import androidx.annotation.Keep
import app.image.GpuTextureImage as GlTexture
import app.image.PixelFormat
import skia.wrapper.TextureSurface
import com.google.android.gms.internal.measurement.d2_2
import geometry.Offsets
import editor.ActionContext
import history.Action
import history.ActionResult
import drawing.BitmapLayer as DrawingLayer
import restore.RestoreConvertedLayer

@Keep
class ConvertToDrawingLayer(val layerIdx: Int) : Action {

    override val bytesCount: Long
        get() = 0

    override fun getOppositeAction(context: ActionContext): ActionResult {
        return RestoreConvertedLayer(layerIdx, context.drawing.layers[layerIdx])
    }

    override fun invoke(context: ActionContext) {
        val layerState = context.drawing
        val layer = layerState.layers[layerIdx]
        // Converting a layer that is already a drawing layer throws IllegalArgumentException.
        require(layer !is DrawingLayer)
        val newLayer = DrawingLayer(layerState.size)

        val index = layerIdx
        val size = layerState.size
        val glTexture = GlTexture(size, PixelFormat.RGBA8, false, 8)
        val surface = TextureSurface.wrapTexture(glTexture.backendTexture)
        val renderer = d2_2.a0(layerState.layers, index, null)
        // Cleared to transparent so areas the source layer does not cover stay empty.
        surface.canvas.clear(Color.TRANSPARENT)
        renderer.draw(surface.canvas)
        renderer.release()
        // Flushed before the texture becomes newLayer's pixels.
        TextureSurface.releaseAndFlush(surface)
        newLayer.surface.reset(glTexture, Offsets.DEFAULT, false)


        layerState.layers.apply {
            // Removing and then inserting at the same index keeps the layer's position and the
            // list size.
            removeAt(layerIdx)
            add(layerIdx, newLayer)
        }
    }

    override fun release() {
    }
}
