package screens

import androidx.compose.ui.platform.ComposeView
import events.OverlayAction

/** The preview screen that app/ads/SuspendBlock kind 6 fills (found nowhere in the first commit; nothing there creates a DrawingPreview, so nothing starts kind 6; the screen is not in it either). */
object PreviewScreens {
    fun showDrawing(view: ComposeView, content: DrawingContent): Unit = throw UnsupportedOperationException("The preview screen is not in the first commit")

    fun showOverlay(view: ComposeView, overlay: OverlayAction): Unit = throw UnsupportedOperationException("The preview screen is not in the first commit")
}
