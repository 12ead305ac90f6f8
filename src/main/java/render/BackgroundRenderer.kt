package render

import android.graphics.Rect
import app.drawing2.RenderOp
import app.drawing2.Renderer
import app.path.ContextHolder
import drawing.Drawing
import skia.wrapper.Paint2

/**
 * The drawing with its background painted by [paint] (the colour being picked) instead of the
 * background's own colour. The paint belongs to the caller and outlives the renderer.
 */
class BackgroundRenderer(background: Drawing, private val paint: Paint2) : ContextHolder<Any?>(background) {
    override fun backgroundRenderer(): Renderer {
        val model = drawing as Drawing
        return RenderOp(Rect(0, 0, model.size.width, model.size.height), paint) {}
    }
}
