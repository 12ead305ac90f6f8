/*
 * Turns a drag on one corner or one side of a four-cornered polygon into a new set of four corners
 * and reports it through onUpdate. Every touch event goes to a DragGesture, whose two
 * PolyLocationAction instances call updatePolygon with a fraction and a location; the second also
 * calls finishGesture. updatePolygon reads activeCorner, activeSide, startLocation, endLocation
 * and pressLocation, and mode decides how corners move. A candidate reaches onUpdate only when
 * J1_2.L and J1_2.M both accept it.
 */
package app.quabezo;

import common.AppContainer;

import collect.MapBuilders;

import touch.TouchHandler;

import units.IntUtils;

import app.function.NullaryFunction;
import app.function.UnaryFunction;

import app.util.AppUtils;

import app.reflect.ValueUtilsKt;
import app.reflect.ThemeUtilsKt;
import app.reflect.SideScaleUtils;

import app.belvenia.ActionInvoker;

import core.GlVersionPair;

import errors.EglException;

import geometry.Line;
import geometry.MutablePoint;
import geometry.Point;
import geometry.Point2;
import geometry.PointDefaults;
import geometry.Segment;

import gesture.DragGesture;

import internal.NullChecks;

import lines.SegmentMath;

import polygon.Corner;
import polygon.PolyPoints;
import polygon.Side;

import quad.Point4;

import android.view.MotionEvent;

import com.google.android.gms.internal.measurement.J1_2;

import java.util.LinkedHashMap;

import altezo.contenttransformation.model.PolyReformMode;

public final class PolyTouchHandler implements TouchHandler {
    public final PolyReformMode mode;
    public final PolyPoints polyPoints;
    public final NullaryFunction onStart;
    public final UnaryFunction onUpdate;
    public final NullaryFunction onFinish;
    public final DragGesture gesture;

    /**
     * Scratch point reused by each update to hold the position interpolated between startLocation
     * and endLocation at the given fraction. FixedRatio and FixedAndFreeRatio read it for corners,
     * and all three ratio modes read it for sides.
     */
    public final MutablePoint tempBounds = new MutablePoint();

    public Point startLocation;
    public Point endLocation;
    public Point pressLocation;
    /**
     * Side chosen in Symmetric mode once the drag has gone far enough. Nothing in this class
     * clears it, so the first choice holds for all later updates of this handler.
     */
    public Side lockedSide;
    public Corner activeCorner;
    public Side activeSide;
    /**
     * Set by finishGesture. cancel checks it so that onFinish is not invoked a second time through
     * cancel.
     */
    public boolean finished;

    public PolyTouchHandler(
        PolyReformMode mode,
        PolyPoints polyPoints,
        NullaryFunction onStart,
        UnaryFunction onUpdate,
        NullaryFunction onFinish
    ) {
        NullChecks.checkNotNullParameter(mode, "mode");
        NullChecks.checkNotNullParameter(polyPoints, "polyPoints");

        this.mode = mode;
        this.polyPoints = polyPoints;
        this.onStart = onStart;
        this.onUpdate = onUpdate;
        this.onFinish = onFinish;

        app.actions3.ActionHandler indexedAction = new app.actions3.ActionHandler(20);
        app.actions2.ActionHandler targetedAction = new app.actions2.ActionHandler(14, this);
        // Index 0 only updates the polygon; index 1 updates and then finishes.
        PolyLocationAction pressAction = new PolyLocationAction(this, 0);
        PolyLocationAction releaseAction = new PolyLocationAction(this, 1);
        ActionInvoker actionInvoker = new ActionInvoker(14, this);
        Point2 initialPoint = PointDefaults.DEFAULT;
        this.gesture = new DragGesture(
            initialPoint, initialPoint, indexedAction, targetedAction, pressAction, releaseAction, actionInvoker, 0.0f
        );
    }

    @Override
    public void onTouchDown(MotionEvent event) {
        NullChecks.checkNotNullParameter(event, "event");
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
        // A cancel after a finished gesture does nothing; otherwise it goes through finishGesture.
        if (finished) return;
        finishGesture();
    }

    public void finishGesture() {
        // With neither a corner nor a side active nothing was being edited, so onFinish is skipped
        // and finished stays false. This method itself never checks finished; only cancel does.
        if (activeCorner == null && activeSide == null) return;
        onFinish.invoke();
        finished = true;
    }

    public void updatePolygon(float fraction, Point locationNonNull) {
        Point location = locationNonNull;

        // A corner drag takes precedence over a side drag, and with neither active the call does
        // nothing. Both branches require startLocation and endLocation to be non-null.
        if (activeCorner != null) {
            MutablePoint lerped = this.tempBounds;
            NullChecks.checkNotNull(startLocation);
            NullChecks.checkNotNull(endLocation);
            AppUtils.lerpPointInto(startLocation, endLocation, fraction, lerped);
            Corner cornerNonNull = activeCorner;
            NullChecks.checkNotNull(cornerNonNull);
            Point4 result = null;
            switch (mode) {
                // Free moves only the dragged corner to the raw location and keeps the other
                // three.
                case Free: {
                    NullChecks.checkNotNullParameter(polyPoints, "<this>");
                    NullChecks.checkNotNullParameter(location, "location");
                    result = new Point4(
                        cornerNonNull == Corner.TopLeft ? location : polyPoints.topLeft,
                        cornerNonNull == Corner.TopRight ? location : polyPoints.topRight,
                        cornerNonNull == Corner.BottomLeft ? location : polyPoints.bottomLeft,
                        cornerNonNull == Corner.BottomRight ? location : polyPoints.bottomRight
                    );
                    break;
                }
                case Symmetric: {
                    // Until a side is locked, Symmetric waits for the drag to pass 16 dp from
                    // pressLocation, which must be set. For example, where 16 dp is 32 px, a move
                    // of 20 px locks nothing and the polygon is reported unchanged.
                    if (lockedSide == null) {
                        // 拖动足够远后，按投影到各边上的移动距离锁定对称边
                        NullChecks.checkNotNull(pressLocation);
                        float swipeDist = AppUtils.distanceToPoint(pressLocation, location);
                        if (swipeDist > IntUtils.dpToPx(16)) {
                            Point pressHandle = pressLocation;
                            NullChecks.checkNotNull(pressHandle);
                            NullChecks.checkNotNullParameter(polyPoints, "<this>");

                            Segment leftLine = polyPoints.sideSegment(Side.Left);
                            float leftDist = AppUtils.distanceToPoint(
                                AppUtils.getPointOnCircle(pressHandle, leftLine), AppUtils.getPointOnCircle(location, leftLine)
                            );
                            Segment topLine = polyPoints.sideSegment(Side.Top);
                            float topDist = AppUtils.distanceToPoint(
                                AppUtils.getPointOnCircle(pressHandle, topLine), AppUtils.getPointOnCircle(location, topLine)
                            );
                            Segment rightLine = polyPoints.sideSegment(Side.Right);
                            float rightDist = AppUtils.distanceToPoint(
                                AppUtils.getPointOnCircle(pressHandle, rightLine), AppUtils.getPointOnCircle(location, rightLine)
                            );
                            Segment bottomLine = polyPoints.sideSegment(Side.Bottom);
                            float bottomDist = AppUtils.distanceToPoint(
                                AppUtils.getPointOnCircle(pressHandle, bottomLine), AppUtils.getPointOnCircle(location, bottomLine)
                            );

                            // Only the two sides that meet at the dragged corner compete, and a
                            // tie goes to Left or Right. For TopLeft with topDist 30 and leftDist
                            // 12 the lock is Top; with both at 20 it is Left.
                            Side bestSide = Side.Left;
                            switch (cornerNonNull) {
                                case TopLeft -> {
                                    if (topDist > leftDist) {
                                        bestSide = Side.Top;
                                    }
                                }
                                case TopRight -> {
                                    bestSide = topDist > rightDist ? Side.Top : Side.Right;
                                }
                                case BottomLeft -> {
                                    if (bottomDist > leftDist) {
                                        bestSide = Side.Bottom;
                                    }
                                }
                                case BottomRight -> {
                                    bestSide = bottomDist > rightDist ? Side.Bottom : Side.Right;
                                }
                                default -> {
                                    throw new EglException();
                                }
                            }
                            lockedSide = bestSide;
                        }
                    }

                    Side locked = this.lockedSide;

                    NullChecks.checkNotNullParameter(polyPoints, "<this>");
                    MutablePoint bottomRight = polyPoints.bottomRight;
                    MutablePoint bottomLeft = polyPoints.bottomLeft;
                    MutablePoint topRight = polyPoints.topRight;
                    MutablePoint topLeft = polyPoints.topLeft;

                    NullChecks.checkNotNullParameter(location, "location");
                    // Before any lock, Symmetric reports the current corners unchanged.
                    if (locked == null) {
                        result = new Point4(topLeft, topRight, bottomLeft, bottomRight);
                        break;
                    }

                    // All four corners go into the map first, so the lookups below never find
                    // null. Only the dragged corner and its partner are ever replaced.
                    GlVersionPair[] entries = new GlVersionPair[4];
                    entries[0] = new GlVersionPair(Corner.TopLeft, topLeft);
                    entries[1] = new GlVersionPair(Corner.TopRight, topRight);
                    entries[2] = new GlVersionPair(Corner.BottomLeft, bottomLeft);
                    entries[3] = new GlVersionPair(Corner.BottomRight, bottomRight);
                    LinkedHashMap map = MapBuilders.linkedMapOf(entries);
                    // The dragged corner's new position comes from getPointOnCircle of the
                    // location against the locked side's segment, not from the raw location.
                    Point2 point = AppUtils.getPointOnCircle(
                        location, polyPoints.sideSegment(locked)
                    );

                    // The partner is the other corner on the locked side. A corner that is not on
                    // that side throws RuntimeException, which can only happen if activeCorner no
                    // longer matches the corner the lock was chosen for.
                    Corner point2;
                    switch (locked) { // 锁定边上的另一个角
                        case Bottom -> {
                            switch (cornerNonNull) {
                                case BottomLeft -> {
                                    point2 = Corner.BottomRight;
                                }
                                case BottomRight -> {
                                    point2 = Corner.BottomLeft;
                                }
                                default -> {
                                    throw new RuntimeException();
                                }
                            }
                        }

                        case Left -> {
                            switch (cornerNonNull) {
                                case TopLeft -> {
                                    point2 = Corner.BottomLeft;
                                }
                                case BottomLeft -> {
                                    point2 = Corner.TopLeft;
                                }
                                default -> {
                                    throw new RuntimeException();
                                }
                            }
                        }

                        case Right -> {
                            switch (cornerNonNull) {
                                case TopRight -> {
                                    point2 = Corner.BottomRight;
                                }
                                case BottomRight -> {
                                    point2 = Corner.TopRight;
                                }
                                default -> {
                                    throw new RuntimeException();
                                }
                            }
                        }

                        case Top -> {
                            switch (cornerNonNull) {
                                case TopLeft -> {
                                    point2 = Corner.TopRight;
                                }
                                case TopRight -> {
                                    point2 = Corner.TopLeft;
                                }
                                default -> {
                                    throw new RuntimeException();
                                }
                            }
                        }

                        default -> {
                            throw new EglException();
                        }
                    }

                    Segment side = polyPoints.sideSegment(locked);
                    // Built with the negative reciprocal of the locked side's slope through that
                    // side's midpoint, so it is the side's perpendicular bisector.
                    Line sideVector = new Line(
                        -1 / SegmentMath.slopeOf(side), SegmentMath.midpointOf(side)
                    );
                    // altPoint is that same midpoint. When the projected point lands exactly on
                    // it, or lies on the partner's side of the bisector, both corners stay where
                    // they were.
                    Point2 altPoint = SegmentMath.midpointOf(
                        polyPoints.sideSegment(locked)
                    );
                    // 仅当投影点与另一个角位于中垂线两侧时，才对称移动两个角
                    if (!altPoint.equals(point)
                            && AppContainer.sideOf(sideVector, point) != AppContainer.sideOf(sideVector, polyPoints.cornerPoint(point2))) {
                        map.put(cornerNonNull, point);
                        // The partner goes to lerpPoint from the midpoint towards the new point at
                        // −1. Read as linear interpolation, that is the mirror image across the
                        // midpoint: midpoint (5,0) and point (8,0) give (2,0).
                        map.put(point2, AppUtils.lerpPoint(altPoint, point, -1f));
                    }

                    // Values are read back from the map and handed to Point4 as top-left,
                    // top-right, bottom-left, bottom-right, the same order the other modes use.
                    Object value = map.get(Corner.TopLeft);
                    NullChecks.checkNotNull(value);
                    Point topLeftValue = (Point) value;

                    Object value2 = map.get(Corner.TopRight);
                    NullChecks.checkNotNull(value2);
                    Point topRightValue = (Point) value2;

                    Object value3 = map.get(Corner.BottomRight);
                    NullChecks.checkNotNull(value3);
                    Point bottomRightValue = (Point) value3;

                    Object value4 = map.get(Corner.BottomLeft);
                    NullChecks.checkNotNull(value4);
                    Point bottomLeftValue = (Point) value4;

                    result = new Point4(
                        topLeftValue, topRightValue, bottomLeftValue, bottomRightValue
                    );
                    break;
                }
                // FixedRatio and FixedAndFreeRatio build from the interpolated point in
                // tempBounds, while FreeRatio uses the raw location.
                case FixedRatio: {
                    result = ValueUtilsKt.buildCornerLine(polyPoints, cornerNonNull, lerped);
                    break;
                }
                case FreeRatio: {
                    result = ValueUtilsKt.buildCornerLine(polyPoints, cornerNonNull, location);
                    break;
                }
                case FixedAndFreeRatio: {
                    result = ValueUtilsKt.buildCornerLine(polyPoints, cornerNonNull, lerped);
                    break;
                }
                default:
                    throw new EglException();
            }
            Point4 polyPoints = result;
            // A candidate that J1_2.L or J1_2.M rejects is dropped without calling onUpdate.
            if (!J1_2.L(polyPoints) || !J1_2.M(polyPoints)) {
                return;
            }
            onUpdate.invoke(polyPoints);
        } else if (activeSide != null) {
            MutablePoint lerped = this.tempBounds;
            NullChecks.checkNotNull(startLocation);
            NullChecks.checkNotNull(endLocation);
            AppUtils.lerpPointInto(startLocation, endLocation, fraction, lerped);
            Side edgeNonNull = activeSide;
            NullChecks.checkNotNull(edgeNonNull);
            Point4 sideResult = null;
            switch (mode) {
                // For sides, Symmetric and Free are handled alike with the raw location. The ratio
                // modes all scale from the interpolated point, and only FixedRatio passes true to
                // scaleSide.
                case Symmetric: {
                    sideResult = ThemeUtilsKt.buildSideEdge(polyPoints, edgeNonNull, location);
                    break;
                }
                case Free: {
                    sideResult = ThemeUtilsKt.buildSideEdge(polyPoints, edgeNonNull, location);
                    break;
                }
                case FixedRatio: {
                    sideResult = SideScaleUtils.scaleSide(polyPoints, edgeNonNull, lerped, true);
                    break;
                }
                case FreeRatio: {
                    sideResult = SideScaleUtils.scaleSide(polyPoints, edgeNonNull, lerped, false);
                    break;
                }
                case FixedAndFreeRatio: {
                    sideResult = SideScaleUtils.scaleSide(polyPoints, edgeNonNull, lerped, false);
                    break;
                }
                default:
                    throw new EglException();
            }
            Point4 polyPoints = sideResult;
            // The same acceptance test as for corners applies before onUpdate.
            if (!J1_2.L(polyPoints) || !J1_2.M(polyPoints)) {
                return;
            }
            onUpdate.invoke(polyPoints);
        }
    }
}
