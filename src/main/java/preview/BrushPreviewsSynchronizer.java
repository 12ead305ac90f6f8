package preview;

/**
 * Keeps the brush preview images of the brush panel in step with the brushes
 * (caltazo.BrushPreviewsKt.getBrushPreviewsSynchronizer, one per open drawing).
 */
public final class BrushPreviewsSynchronizer {
}
