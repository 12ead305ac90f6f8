package gestures;

import offsets.OffsetHolder;

import transform.MatrixWrapper;

/**
 * A pan over the canvas, as app.ui.composables.MultiLambda kind 5 reads it: the canvas view, whose transform maps each
 * drag's deltas, and the offset that the deltas move. Missing from the first commit, as is the caller of that kind.
 */
public final class PanHandler {
    /** The canvas view of the pan: only its transform is read. */
    public static final class CanvasView {
        public final MatrixWrapper transform;

        public CanvasView(MatrixWrapper transform) {
            this.transform = transform;
        }
    }

    public final CanvasView canvasView;
    public final OffsetHolder offsetHolder;

    public PanHandler(CanvasView canvasView, OffsetHolder offsetHolder) {
        this.canvasView = canvasView;
        this.offsetHolder = offsetHolder;
    }
}
