package sizes

import app.sketchbook.ui.CanvasSize
import app.sketchbook.ui.CanvasSizeCompanion

/** The screen's size in pixels, that app/platform/ViewUtils.kt's size list offers as presets. */
object ScreenSize {
    fun current(): CanvasSize = CanvasSizeCompanion.defaultSize()
}
