/*
 * Sets up a pivot gesture around the centre of a four-cornered polygon and passes every touch
 * event straight to it. The constructor builds the four edges from the corner points and joins the
 * midpoints of opposite edges into two midlines. Where those midlines cross becomes the pivot
 * centre. onStart, onUpdate and onComplete go through to the gesture. The centre is computed once,
 * from the corners as they are at construction.
 */
package app.quabezo;

import touch.TouchHandler;

import app.function.NullaryFunction;
import app.function.UnaryFunction;

import app.ui.UiUtils;

import app.belvenia.ActionInvoker;

import geometry.MutablePoint;
import geometry.Point2;
import geometry.Segment;

import gesture.PivotGesture;

import internal.NullChecks;

import lines.SegmentMath;

import polygon.PolyPoints;

import android.view.MotionEvent;

public final class CurvePolyTouchHandler implements TouchHandler {

    public final PivotGesture gesture;
    public boolean started;
    public boolean finished;

    public final NullaryFunction onComplete;

    public CurvePolyTouchHandler(
        PolyPoints polyPoints,
        NullaryFunction onStart,
        UnaryFunction onUpdate,
        NullaryFunction onComplete
    ) {
        PolyPoints polyPoints2 = polyPoints;
        Segment topToBottomMidline;
        Segment rightToLeftMidline;

        NullChecks.checkNotNullParameter(polyPoints2, "polyPoints");
        this.onComplete = onComplete;
        MutablePoint topLeft = polyPoints2.topLeft;
        MutablePoint bottomLeft = polyPoints2.bottomLeft;
        Segment leftEdge = SegmentMath.between(topLeft, bottomLeft);
        MutablePoint topRight = polyPoints2.topRight;
        Segment topEdge = SegmentMath.between(topLeft, topRight);
        MutablePoint bottomRight = polyPoints2.bottomRight;
        Segment rightEdge = SegmentMath.between(topRight, bottomRight);
        Segment bottomEdge = SegmentMath.between(bottomLeft, bottomRight);
        // Each midline goes to lineIntersection as a slope plus its start point. For corners TL
        // (0,0), TR (8,0), BR (10,10) and BL (0,8), the midlines run (4,0)→(5,9) and (9,5)→(0,4),
        // that is y = 9(x−4) and y = 4 + x/9, which meet at (4.5, 4.5).
        topToBottomMidline = SegmentMath.between(
            SegmentMath.midpointOf(topEdge), SegmentMath.midpointOf(bottomEdge)
        );
        rightToLeftMidline = SegmentMath.between(
            SegmentMath.midpointOf(rightEdge), SegmentMath.midpointOf(leftEdge)
        );

        // 两条中线的交点作为中心
        Point2 centerPoint = UiUtils.lineIntersection(
            SegmentMath.slopeOf(topToBottomMidline),
            topToBottomMidline.start,
            SegmentMath.slopeOf(rightToLeftMidline),
            rightToLeftMidline.start
        );
        // Besides the centre and the three callbacks, the gesture gets an ActionInvoker bound to
        // this handler and a case-0 PolyCallback bound to this handler and the corner points.
        this.gesture = new PivotGesture(centerPoint, onStart, onUpdate, onComplete, new ActionInvoker(15, this), new PolyCallback(0, this, polyPoints2), 64);
    }

    @Override
    public void onTouchDown(MotionEvent event) {
        NullChecks.checkNotNullParameter(event, "event");
        // Down, move and up events all go unfiltered to the same gesture, so the gesture alone
        // tracks the touch sequence.
        gesture.onTouchEvent(event);
    }

    @Override
    public void onTouchMove(MotionEvent event) {
        NullChecks.checkNotNullParameter(event, "event");
        gesture.onTouchEvent(event);
    }

    @Override
    public void onTouchUp(MotionEvent event) {
        NullChecks.checkNotNullParameter(event, "event");
        gesture.onTouchEvent(event);
    }

    @Override
    public void cancel() {
        // onComplete runs at most once through cancel: only when started is true and finished is
        // false, and finished is then set so that repeated cancels do nothing.
        if (finished) {
            return;
        }
        if (!started) {
            return;
        }
        onComplete.invoke();
        finished = true;
    }
}
