package screens

import app.drawing.RenderThreadHelpers
import drawing.environment.EnvironmentHandler

/** The render thread's posts that app/ads/SuspendBlock kind 6 makes under these names: the drawing's loader, then the task after it. */
object PreviewScreens {
    fun showDrawing(view: EnvironmentHandler, content: () -> Any?): Unit = RenderThreadHelpers.runOnRenderThread(view, content)

    fun showOverlay(view: EnvironmentHandler, overlay: () -> Any?): Unit = RenderThreadHelpers.runOnRenderThread(view, overlay)
}
