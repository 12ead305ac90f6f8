/*
 * Rotates a four-cornered shape around a pivot worked out from its corners. The constructor builds
 * the four sides from the CornerRect points, joins the normalizeM points of opposite sides into
 * two lines, and derives from them a pivot Location. It hands that pivot and the rotation
 * callbacks to a RotationGestureDetector. Every down, move and up event goes unchanged to that
 * detector. cancel only adds a finish report when a press was recorded and none was reported yet.
 */
package app.syberex;

import app.gesture2.GestureHandler;

import app.platform.ViewUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import geometry.Location;

import geometry.MutableLocation;

import app.geometry.Segment;

import kotlin.jvm.internal.Intrinsics;

import polymodel.CornerRect;

import gesture.RotationGestureDetector;

import w8.ActionFunction;

import app.render.ActionWrapper;

import com.bumptech.glide.c_2;

import android.view.MotionEvent;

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
        // Left and right run from top to bottom, and top and bottom run from left to right. Each
        // of the two lines built next therefore joins a pair of opposite sides.
        final Segment left = ViewUtils.createRange(topLeft, bottomLeft);
        MutableLocation topRight = polyPoints.topRight;
        final Segment top = ViewUtils.createRange(topLeft, topRight);
        MutableLocation bottomRight = polyPoints.bottomRight;
        final Segment right = ViewUtils.createRange(topRight, bottomRight);
        final Segment bottom = ViewUtils.createRange(bottomLeft, bottomRight);
        // The pivot is where the lines joining the midpoints of opposite sides cross
        final Segment vertical = ViewUtils.createRange(ViewUtils.normalizeM(top), ViewUtils.normalizeM(bottom));
        final Segment horizontal = ViewUtils.createRange(ViewUtils.normalizeM(right), ViewUtils.normalizeM(left));
        // The pivot is computed from each line's getScale value and start point. The vertical line
        // starts at the top side's point and the horizontal line starts at the right side's point.
        final Location location = c_2.t(ViewUtils.getScale(vertical), vertical.start, ViewUtils.getScale(horizontal), horizontal.start);
        // The detector also gets this handler and the CornerRect through two wrapper objects, plus
        // the literal 64. The touch methods below do no work of their own beyond forwarding
        // events.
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
        // onFinish is invoked at most once per handler, and only after wasDown is set. Setting
        // finished afterwards makes a second cancel return early instead of reporting the finish
        // again.
        if (this.finished || !this.wasDown) {
            return;
        }
        this.onFinish.invoke();
        this.finished = true;
    }
}
