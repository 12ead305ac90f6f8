package app.syberex;

import app.gesture2.GestureHandler;

import app.geometry.lines.LineMath;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import geometry.Location;

import geometry.MutableLocation;

import geometry.LineSegment;

import kotlin.jvm.internal.Intrinsics;

import polymodel.CornerRect;

import gesture.RotationGestureDetector;

import extensions.ExtensionUtils;


import com.bumptech.glide.c_2;

import w8.ActionFunction;
import app.render.ActionWrapper;

import android.view.MotionEvent;

/**
 * Rotates polyPoints around a pivot fixed at construction. The pivot does not follow corners that
 * move during the gesture.
 */
public final class PolyCornerTouchHandler implements GestureHandler {
    public final RotationGestureDetector gestureDetector;

    public boolean wasDown;

    public boolean finished;

    public final Function0 onFinish;

    public PolyCornerTouchHandler(final CornerRect polyPoints, Function0 onRotationStart, Function1 onRotate, Function0 onFinish) {
        Intrinsics.checkNotNullParameter(polyPoints, "polyPoints");
        this.onFinish = onFinish;
        MutableLocation topLeft = polyPoints.topLeft;
        MutableLocation bottomLeft = polyPoints.bottomLeft;
        // The sides' middles (the midpoint of each side)
        final Location left = ExtensionUtils.lerp(topLeft, bottomLeft, 0.5f);
        MutableLocation topRight = polyPoints.topRight;
        final Location top = ExtensionUtils.lerp(topLeft, topRight, 0.5f);
        MutableLocation bottomRight = polyPoints.bottomRight;
        final Location right = ExtensionUtils.lerp(topRight, bottomRight, 0.5f);
        final Location bottom = ExtensionUtils.lerp(bottomLeft, bottomRight, 0.5f);
        // The pivot is where the lines joining the midpoints of opposite sides cross
        final LineSegment vertical = LineMath.lineThrough(top, bottom);
        final LineSegment horizontal = LineMath.lineThrough(right, left);
        // This is worked out once from the corners as they were at construction time.
        final Location location = c_2.t(vertical.slope, vertical.offset, horizontal.slope, horizontal.offset);
        this.gestureDetector = new RotationGestureDetector(location, onRotationStart, onRotate, onFinish, new ActionWrapper(16, this), new ActionFunction(1, this, polyPoints), 64);
    }

    @Override
    public final void onDown(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.gestureDetector.handleTouch(event);
    }

    @Override
    public final void onMove(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.gestureDetector.handleTouch(event);
    }

    @Override
    public final void onUp(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.gestureDetector.handleTouch(event);
    }

    @Override
    public final void cancel() {
        // onFinish fires only for a gesture that began with a down and has not finished yet. So a
        // cancel with no touch, or a second cancel, does nothing.
        if (this.finished || !this.wasDown) {
            return;
        }
        this.onFinish.invoke();
        this.finished = true;
    }
}
