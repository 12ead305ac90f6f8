package screens

import altezo.rasmio.DrawingArchive
import brush.BrushPreviewSize
import callbacks.PreviewCallback

/** What a drawing's preview shows, as app/ads/SuspendBlock kind 6 gathers it (found nowhere in the first commit; nothing there creates a DrawingPreview, so nothing starts kind 6). */
class DrawingContent(
    val reader: DrawingArchive,
    val logger: Any?,
    val data: Map<*, *>,
    val previewDelay: Long,
    val previewSize: BrushPreviewSize,
    val callback: PreviewCallback,
)
