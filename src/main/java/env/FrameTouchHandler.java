package env;

import app.gesture2.StrokeListener;
import com.dalnono.skia.core.SkPathBuilderKt;
import drawing.SingleTouchEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import shape.ShapeState;
import skia.wrapper.Path2;

/**
 * The rectangle or oval selection drag: the shape spans the down point and the current one, in
 * any drag direction. onStart gets the path as it changes, onComplete the final shape; the path
 * is released after either. (The drag mode of the R8-merged app.gesture.ShapeGestureHandler, whose
 * other mode renders frames; it stays out of the build.)
 */
public final class FrameTouchHandler implements StrokeListener {
    public final ShapeState shape;
    public final Function1 onStart;
    public final Function1 onComplete;
    public final Function0 onCancel;
    public final Path2 pathBuilder = new Path2();
    public float startX;
    public float startY;
    public boolean finished;

    public FrameTouchHandler(ShapeState shape, Function1 onStart, Function1 onComplete, Function0 onCancel) {
        this.shape = shape;
        this.onStart = onStart;
        this.onComplete = onComplete;
        this.onCancel = onCancel;
    }

    @Override
    public void onStart(SingleTouchEvent event) {
        // Set only here, so it stays the fixed corner for the whole drag.
        startX = event.x;
        startY = event.y;
        onStart.invoke(pathBuilder);
    }

    @Override
    public void onSegment(SingleTouchEvent event) {
        updateShapePath(event);
    }

    @Override
    public void onFinish(SingleTouchEvent event) {
        updateShapePath(event);
        onComplete.invoke(pathBuilder);
        if (finished) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        finished = true;
        pathBuilder.release();
    }

    public void updateShapePath(SingleTouchEvent event) {
        // Start (10,20) and current (4,30) give left 4, top 20, right 10, bottom 30.
        float left = Math.min(startX, event.x);
        float top = Math.min(startY, event.y);
        float right = Math.max(startX, event.x);
        float bottom = Math.max(startY, event.y);
        // Rebuilt from scratch on every event, so the path only ever holds the current shape.
        SkPathBuilderKt.reset(pathBuilder.id);
        // A zero width or zero height leaves the path empty.
        if (left != right && top != bottom) {
            if (shape == ShapeState.Rectangle) {
                SkPathBuilderKt.addRect(pathBuilder.id, left, top, right, bottom);
            } else {
                SkPathBuilderKt.addOval(pathBuilder.id, left, top, right, bottom);
            }
        }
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
