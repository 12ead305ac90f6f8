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
import restore.RestoreConvertedLayer
import textures.GlTexture

/**
 * Replaces a non-drawing layer with a DrawingLayer holding its rendered pixels, at the same index.
 */
@Keep
class ConvertToDrawingLayer(val layerIdx: Int) : Action {

    override val bytesCount: Long
        get() = 0

    override fun getOppositeAction(context: ActionContext): ActionResult {
        // Captures the original layer object before invoke replaces it.
        return RestoreConvertedLayer(layerIdx, context.layerState.layers[layerIdx])
    }

    override fun invoke(context: ActionContext) {
        val layerState = context.layerState
        val layer = layerState.layers[layerIdx]
        // Throws IllegalArgumentException for a layer that is already a DrawingLayer.
        require(layer !is DrawingLayer)
        val newLayer = DrawingLayer(layerState.size)

        val index = layerIdx
        val size = layerState.size
        // 32856 is GL_RGBA8
        val glTexture = GlTexture.create(size, 32856)
        val gr = context.grContext
        // Skia's cached GL state is reset before drawing so GL calls made outside Skia don't
        // corrupt its rendering.
        gr.resetContext()

        val surface = SkSurface.makeFromTexture(gr, n1_2.k(glTexture))
        val renderer = l0_2.m(gr, layerState.layers, index, null, true, null, 104)
        surface.canvas.clear(Color.TRANSPARENT)
        renderer.draw(surface.canvas)
        renderer.release()

        surface.release()
        // Blocks until the GPU finishes, so the copy below reads completed pixels.
        gr.flushAndSubmit(true)

        context.renderer.copier.copyTexture(glTexture, newLayer.glTexture)
        // The temporary texture is freed once its pixels are in newLayer.
        glTexture.recycle()


        layerState.layers.apply {
            removeAt(layerIdx)
            add(layerIdx, newLayer)
        }
    }

    override fun release() {
    }
}
