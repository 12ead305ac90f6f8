package brush

/** The brush size a drawing's preview shows, as app/ads/SuspendBlock kind 6 hands it on (found nowhere in the first commit; nothing there creates a DrawingPreview, so nothing starts kind 6). */
class BrushPreviewSize
