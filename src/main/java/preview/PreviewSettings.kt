package preview

import androidx.compose.runtime.State

/** The preview's settings that app/ads/SuspendBlock kind 6 reads (found nowhere in the first commit; nothing there creates a DrawingPreview, so nothing starts kind 6, nor sets them). */
object PreviewSettings {
    lateinit var previewDelay: State<*>
    lateinit var brushPreviewSize: State<*>
}
