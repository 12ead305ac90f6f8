package preview;

/**
 * The drawing's brush preview (caltazo.BrushPreviewsKt.getBrushPreview, one per open drawing).
 */
public final class BitmapBrushPreview {
}
