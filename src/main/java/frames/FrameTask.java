package frames;

import android.view.Choreographer;

import app.gesture.ShapeGestureHandler;

/** The frame callback that ShapeGestureHandler.scheduleFrame posts (kind 1): the pending frame is drawn. */
public final class FrameTask implements Choreographer.FrameCallback {
    public final int kind;
    public final Object target;

    public FrameTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        ShapeGestureHandler handler = (ShapeGestureHandler) target;
        // Cleared first, so a frame requested while drawing is posted again.
        handler.finished = false;
        handler.drawFrame();
    }
}
