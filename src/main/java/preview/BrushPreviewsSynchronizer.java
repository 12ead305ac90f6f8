package preview;

import java.util.ArrayDeque;
import java.util.Map;

import app.brush2.BrushImageCache;
import app.brush2.OffscreenBrushRenderer;
import com.dalnono.brushtool.model.Brush;

/**
 * Keeps the brush preview images of the brush panel in step with the brushes
 * (caltazo.BrushPreviewsKt.getBrushPreviewsSynchronizer, one per open drawing): the drawing loader gives it a renderer
 * (its callback, DispatchFunction2 5, writes the image as <id>.jpg) and the brushes by id, then refresh() renders, one
 * brush at a time on the render thread, each brush whose file is missing; after each write release() (DispatchAction 8)
 * renders the next.
 */
public final class BrushPreviewsSynchronizer {
    /** The colour the previews are drawn in: a value chosen here, not the first commit's (dark on the preview's white, which
     * RunnableTask 9 fills a Normal brush's layer with). */
    public static final int COLOR = 0xFF000000;
    public OffscreenBrushRenderer renderer;
    public Map brushes;
    /** The brushes still to render, in order (emptied when the drawing's context is released). */
    public final ArrayDeque<Brush> pending = new ArrayDeque<>();

    public void refresh() {
        for (Object brush : brushes.values()) {
            if (!BrushImageCache.getBrushFile(((Brush) brush).getId(), false).exists()) {
                pending.add((Brush) brush);
            }
        }
        release();
    }

    /** The last brush's image is written (or none was asked for): the next brush is rendered. */
    public void release() {
        Brush brush = pending.poll();
        if (brush != null) {
            renderer.setBrush(brush, COLOR);
        }
    }
}
