package preview

import androidx.compose.ui.platform.ComposeView
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A drawing's preview as app/ads/SuspendBlock kind 6 loads it (found nowhere in the first commit; nothing there creates a DrawingPreview, so nothing starts kind 6): the view it shows in, the
 * drawing's log, its cancel flag, whether it was closed and whether kind 6 has loaded it.
 */
class DrawingPreview(val view: ComposeView, val logger: Any?) {
    val canceled = AtomicBoolean()
    var isClosed = false
    var isLoaded = false
}
