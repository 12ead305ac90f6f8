package events

/** The overlay that app/ads/SuspendBlock kind 6 shows over a loaded preview, picked by [kind] (found nowhere in the first commit; nothing there creates a DrawingPreview, so nothing starts kind 6). */
class OverlayAction(val kind: Int)
