package app.touch;

import drawing.SingleTouchEvent;

/** Fills a TouchSample from the latest touch of a stroke. */
public abstract class TouchSampler {

    /** The distance and angle are measured from the sample's previous position. */
    public static void copyFrom(TouchSample sample, SingleTouchEvent event) {
        float dx = event.x - sample.x;
        float dy = event.y - sample.y;
        boolean first = sample.time == 0L;
        sample.dy = first ? 0f : (float) Math.hypot(dx, dy);
        sample.speed = first ? 0f : (float) Math.atan2(dy, dx);
        sample.dx = 1f;
        sample.x = event.x;
        sample.y = event.y;
        sample.pressure = event.pressure;
        sample.time = event.time;
    }
}
