/*
 * Lets a drag that starts away from a polygon's handle, corners and edges move the shape through a
 * move gesture, and leaves touches that land on them alone. onTouchDown decides once per touch
 * whether the gesture sees the events, and move and up follow that decision. The gesture is built
 * from a DispatchFunction2 bound to this handler, a scratch point for the last position, and
 * onMove.
 */
package app.quabezo;

import touch.TouchHandler;

import app.function.NullaryFunction;
import app.function.UnaryFunction;

import app.editor.actions.DispatchFunction2;

import geometry.MutablePoint;
import geometry.Point2;

import gesture.MoveGesture;

import hittest.HandleHitTest;

import internal.NullChecks;

import polygon.Corner;
import polygon.PolyPoints;

import polyhit.EdgeHitTest;

import android.view.MotionEvent;

public final class InsidePolyTouchHandler implements TouchHandler {

    public final PolyPoints polyPoints;
    public final NullaryFunction onDown;
    public final NullaryFunction onUp;
    public final MoveGesture gesture;
    public boolean insidePolygon;
    public boolean hasMoved;

    public InsidePolyTouchHandler(
        PolyPoints polyPoints,
        NullaryFunction onDown,
        UnaryFunction onMove,
        NullaryFunction onUp
    ) {
        NullChecks.checkNotNullParameter(polyPoints, "polyPoints");

        this.polyPoints = polyPoints;
        this.onDown = onDown;
        this.onUp = onUp;

        MutablePoint lastPoint = new MutablePoint();
        this.gesture = new MoveGesture(new DispatchFunction2(this, lastPoint, onMove, 15));
    }

    @Override
    public void onTouchDown(MotionEvent event) {
        NullChecks.checkNotNullParameter(event, "event");

        // 按在手柄、角或边上时，不交给移动手势处理
        float x = event.getX();
        float y = event.getY();
        Point2 point = new Point2(x, y);
        PolyPoints pp = this.polyPoints;

        boolean touched = false;
        NullChecks.checkNotNullParameter(pp, "polyPoints");
        if (HandleHitTest.isNear(point, pp.handle)) {
            touched = true;
        } else {
            Corner hitCorner = null;
            // Corners are tried in Corner.values() order and the first near one wins. Only whether
            // any corner matched is used, so the order does not change the outcome. Edges are
            // tested only when neither the handle nor any corner is near.
            for (Corner corner : Corner.values()) {
                if (HandleHitTest.isNear(point, pp.cornerPoint(corner))) {
                    hitCorner = corner;
                    break;
                }
            }
            if (hitCorner != null || EdgeHitTest.findEdge(pp, point) != null) {
                touched = true;
            }
        }
        // insidePolygon is true when the press hit the handle, a corner or an edge, and for the
        // rest of that touch the gesture then gets no events. hasMoved is reset on every down.
        this.insidePolygon = touched;
        this.hasMoved = false;
        if (!touched) {
            this.gesture.onTouchEvent(event);
        }
    }

    @Override
    public void onTouchMove(MotionEvent event) {
        NullChecks.checkNotNullParameter(event, "event");

        if (!this.insidePolygon) {
            this.gesture.onTouchEvent(event);
        }
    }

    @Override
    public void onTouchUp(MotionEvent event) {
        NullChecks.checkNotNullParameter(event, "event");

        // The up event reaches the gesture, and onUp runs, only when the press missed every
        // handle, corner and edge and hasMoved is true. A press with no recorded move gets
        // neither.
        if (!this.insidePolygon && this.hasMoved) {
            this.gesture.onTouchEvent(event);
            this.onUp.invoke();
        }
    }

    @Override
    public void cancel() {
        // Follows the same rule as onTouchUp, so an interrupted drag runs onUp under the same
        // conditions but forwards no event.
        if (!this.insidePolygon && this.hasMoved) {
            this.onUp.invoke();
        }
    }
}
