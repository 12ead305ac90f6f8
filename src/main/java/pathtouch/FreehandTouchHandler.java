package pathtouch;

import app.gesture2.StrokeListener;
import com.dalnono.skia.core.SkPathBuilderKt;
import drawing.SingleTouchEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import skia.wrapper.Path2;

/**
 * The freehand (lasso) selection stroke: a closed path through the touch samples, smoothed with
 * quads through the midpoints. onStart gets the path as it grows, onComplete the closed path; the
 * path is released after either. (The same stroke mode as the R8-merged
 * app.gesture.FreehandGestureHandler, which stays out of the build.)
 */
public final class FreehandTouchHandler implements StrokeListener {
    public final Function1 onStart;
    public final Function1 onComplete;
    public final Function0 onCancel;
    public final Path2 pathBuilder = new Path2();
    public float lastX;
    public float lastY;
    public boolean finished;

    public FreehandTouchHandler(Function1 onStart, Function1 onComplete, Function0 onCancel) {
        this.onStart = onStart;
        this.onComplete = onComplete;
        this.onCancel = onCancel;
    }

    @Override
    public void onStart(SingleTouchEvent event) {
        // Starts a new contour. Seeding the last point makes the first segment use the start as its
        // control point.
        SkPathBuilderKt.moveTo(pathBuilder.id, event.x, event.y);
        lastX = event.x;
        lastY = event.y;
        onStart.invoke(pathBuilder);
    }

    @Override
    public void onSegment(SingleTouchEvent event) {
        // Midpoint smoothing: the last raw sample is the control point and the curve ends halfway
        // to the new one. Last (0,0), event (10,4) gives control (0,0) and end (5,2).
        SkPathBuilderKt.quadTo(pathBuilder.id, lastX, lastY, (event.x + lastX) / 2.0f, (event.y + lastY) / 2.0f);
        lastX = event.x;
        lastY = event.y;
    }

    @Override
    public void onFinish(SingleTouchEvent event) {
        // The last segment ends exactly at the release point, then close joins it back to the
        // start.
        SkPathBuilderKt.quadTo(pathBuilder.id, lastX, lastY, event.x, event.y);
        SkPathBuilderKt.close(pathBuilder.id);
        onComplete.invoke(pathBuilder);
        if (finished) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        finished = true;
        pathBuilder.release();
    }

    @Override
    public void cancel() {
        onCancel.invoke();
        if (finished) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        finished = true;
        pathBuilder.release();
    }
}
