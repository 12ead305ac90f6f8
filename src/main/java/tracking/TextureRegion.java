package tracking;

import app.gesture2.StrokeListener;

import drawing.SingleTouchEvent;

/**
 * The samples of one touch stroke on their way to a stroke listener, keeping the first and the
 * latest (copies, since the caller reuses its sample object), so a stroke that loses its pointer
 * can still be finished with them.
 */
public final class TextureRegion {
    public final StrokeListener listener;
    public SingleTouchEvent startEvent;
    public SingleTouchEvent lastEvent;

    public TextureRegion(StrokeListener listener) {
        this.listener = listener;
    }

    private static SingleTouchEvent copy(SingleTouchEvent event) {
        SingleTouchEvent copy = new SingleTouchEvent();
        copy.x = event.x;
        copy.y = event.y;
        copy.pressure = event.pressure;
        copy.time = event.time;
        copy.toolType = event.toolType;
        return copy;
    }

    public void onStart(SingleTouchEvent event) {
        startEvent = copy(event);
        lastEvent = null;
        listener.onStart(event);
    }

    public void onSegment(SingleTouchEvent event) {
        lastEvent = copy(event);
        listener.onSegment(event);
    }

    public void onFinish(SingleTouchEvent event) {
        listener.onFinish(event);
    }

    public void cancel() {
        listener.cancel();
    }
}
