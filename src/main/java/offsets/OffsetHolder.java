package offsets;

import android.graphics.PointF;

/** The offset that a pan moves (app.ui.composables.MultiLambda kind 5 adds the drag's deltas to it). */
public final class OffsetHolder {
    private final PointF offset = new PointF();

    public PointF offset() {
        return offset;
    }
}
