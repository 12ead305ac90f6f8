package callbacks

/** The callback that app/ads/SuspendBlock kind 6 hands a drawing's preview content, picked by [kind] (found nowhere in the first commit; nothing there creates a DrawingPreview, so nothing starts kind 6). */
class PreviewCallback(val kind: Int, val target: Any?)
