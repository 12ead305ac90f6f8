/*
 * Sits between a stroke source and a listener, rewriting each sample into drawing coordinates
 * before passing it on, while cancel passes straight through. All mapped samples share one reused
 * event object.
 */
package touchtransform;

import app.gesture2.StrokeListener;
import drawing.SingleTouchEvent;
import geometry.ImageTarget;
import geometry.Location;
import transform.MatrixWrapper;
import transform.Transformation;

/**
 * Hands a stroke on to [listener] in drawing coordinates: each sample's view point is mapped
 * through the inverse of the drawing's view transformation (read at each sample).
 */
public final class TransformedTouchHandler implements StrokeListener {
    public final MatrixWrapper mapper;
    public final StrokeListener listener;
    /**
     * Reused for every sample, so a listener must copy any sample it keeps past its call.
     */
    public final SingleTouchEvent mapped = new SingleTouchEvent();

    public TransformedTouchHandler(Transformation transformation, StrokeListener listener) {
        this.mapper = new MatrixWrapper(transformation);
        this.listener = listener;
    }

    private SingleTouchEvent map(SingleTouchEvent event) {
        // The inverse is read from the transformation at this moment, so a pan or zoom mid-stroke
        // changes where later samples land.
        ImageTarget point = mapper.mapPoint(new Location(event.x, event.y));
        mapped.x = point.x;
        mapped.y = point.y;
        mapped.pressure = event.pressure;
        mapped.time = event.time;
        mapped.toolType = event.toolType;
        return mapped;
    }

    @Override
    public void onStart(SingleTouchEvent event) {
        listener.onStart(map(event));
    }

    @Override
    public void onSegment(SingleTouchEvent event) {
        listener.onSegment(map(event));
    }

    @Override
    public void onFinish(SingleTouchEvent event) {
        listener.onFinish(map(event));
    }

    @Override
    public void cancel() {
        listener.cancel();
    }
}
