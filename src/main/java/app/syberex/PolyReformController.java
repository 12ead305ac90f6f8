/*
 * Reshapes a quad while one of its corners or sides is dragged, following the rules of the chosen
 * PolyReformMode. A LineGestureTracker receives the touches and calls back through two
 * PolyDragCallbacks: updateDrag while dragging, and updateDrag followed by commit at the end.
 * updateDrag builds a candidate QuadPolygon from the current corners and the touch. It passes the
 * candidate to onShapeChanged only when QuadValidator accepts its shape and size. polyPoints is
 * never written here, so the caller owns applying the new shape.
 */
package app.syberex;

import kotlin.collections.MapsKt;

import app.gesture2.GestureHandler;

import app.platform.LineUtils;

import app.platform.ViewUtils;

import app.util3.DescriptorUtils;

import app.util3.FillUtils;

import app.util3.SideRectUtils;

import app.geometry.QuadPolygon;

import app.editor.actions.EnvironmentAction;

import actions.ActionDispatcher;

import app.render.ActionWrapper;

import errors.NoBranchMatchedException;

import gesture.LineGestureTracker;

import kotlin.Pair;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import geometry.ImageTarget;

import geometry.LineSegment;

import geometry.Location;

import app.geometry.PointConstants;

import geometry.MutableLocation;

import app.geometry.Segment;

import kotlin.jvm.internal.Intrinsics;

import extensions.ExtensionUtils;

import polymodel.Corner;

import polymodel.CornerRect;

import polymodel.CornerSide;

import validation.QuadValidator;

import com.google.android.gms.internal.measurement.B1_2;

import java.util.LinkedHashMap;

import android.view.MotionEvent;

import altezo.contenttransformation.model.PolyReformMode;
public final class PolyReformController implements GestureHandler {
    public final LineGestureTracker gestureDetector;
    public boolean finished;
    public final PolyReformMode mode;
    public final Function0 onFinish;
    public final Function1 onShapeChanged;
    public final Function0 onStart;
    public final CornerRect polyPoints;
    /**
     * lerpInto writes into this single location on every update, so the interpolated point is not
     * allocated per move.
     */
    public final MutableLocation scratchRect = new MutableLocation();

    public PolyReformController(PolyReformMode mode, CornerRect polyPoints, Function0 onStart, 
        Function1 onShapeChanged, Function0 onFinish) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(polyPoints, "polyPoints");
        this.mode = mode;
        this.polyPoints = polyPoints;
        this.onStart = onStart;
        this.onShapeChanged = onShapeChanged;
        this.onFinish = onFinish;
        // Both tracker endpoints start at PointConstants.ORIGIN.
        ImageTarget defaultTarget = PointConstants.ORIGIN;
        this.gestureDetector = new LineGestureTracker(
            defaultTarget, 
            defaultTarget, 
            (app.functions.Function1) (Function1) new EnvironmentAction(23), 
            new ActionDispatcher(14, this), 
            new PolyDragCallback(this, 0), 
            new PolyDragCallback(this, 1), 
            (app.functions.Action0) (Function0) new ActionWrapper(15, this), 
            0.0f
        );
    }

    /**
     * symmetricSide stays null until the first Symmetric-mode update that moves far enough from
     * startLocation. After that it is reused for every later update, because it is chosen only
     * while still null.
     */
    public CornerSide symmetricSide;
    public CornerSide draggedSide;
    public Corner draggedCorner;
    public Location startHandle;
    public Location endHandle;
    public Location startLocation;

    /**
     * A corner drag takes precedence: the side branch runs only when draggedCorner is null. delta
     * sets how far along the startHandle to endHandle line the scratch point lies. For example, a
     * start of (0,0), an end of (100,0) and a delta of 0.25 give (25,0).
     */
    public final void updateDrag(float delta, Location location) {
        if (draggedCorner != null) {
            Intrinsics.checkNotNull(startHandle);
            Intrinsics.checkNotNull(endHandle);
            ExtensionUtils.lerpInto(startHandle, endHandle, delta, scratchRect);
            Intrinsics.checkNotNull(draggedCorner);
            QuadPolygon resultPolygon;
            // The fixed-ratio modes size the quad from the scratch point, which is limited to the
            // handle line. FreeRatio uses the raw touch location instead.
            switch (mode) {
                case FixedAndFreeRatio:
                case FixedRatio:
                    resultPolygon = DescriptorUtils.rectForCorner(polyPoints, draggedCorner, scratchRect);
                    break;
                case FreeRatio:
                    resultPolygon = DescriptorUtils.rectForCorner(polyPoints, draggedCorner, location);
                    break;
                case Symmetric:
                    if (symmetricSide == null) {
                        Intrinsics.checkNotNull(startLocation);
                        // The side is not picked until the touch is more than B1_2.u(16) away from
                        // startLocation. Below that distance symmetricSide stays null and the quad
                        // is returned unchanged.
                        if (ExtensionUtils.distance(startLocation, location) > B1_2.u(16)) {
                            Intrinsics.checkNotNull(startLocation);
                            Location sl = startLocation;
                            Intrinsics.checkNotNullParameter(polyPoints, "<this>");
                            // Mirror across the adjacent side whose direction the drag follows most
                            CornerSide candidate = CornerSide.Left;
                            Segment pLeft = polyPoints.sideEdge(CornerSide.Left);
                            float dL = ExtensionUtils.distance(ExtensionUtils.project(sl, pLeft), ExtensionUtils.project(location, pLeft));
                            Segment pTop = polyPoints.sideEdge(CornerSide.Top);
                            float dT = ExtensionUtils.distance(ExtensionUtils.project(sl, pTop), ExtensionUtils.project(location, pTop));
                            Segment pRight = polyPoints.sideEdge(CornerSide.Right);
                            float dR = ExtensionUtils.distance(ExtensionUtils.project(sl, pRight), ExtensionUtils.project(location, pRight));
                            Segment pBottom = polyPoints.sideEdge(CornerSide.Bottom);
                            float dB = ExtensionUtils.distance(ExtensionUtils.project(sl, pBottom), ExtensionUtils.project(location, pBottom));
                            // Each case compares only the two sides that meet at the dragged
                            // corner. A tie goes to the Left or Right side: the horizontal side
                            // must win strictly. For example, when the drag's projection moves 30
                            // along the top edge and 10 along the left edge, Top is chosen.
                            switch (draggedCorner.ordinal()) {
                                case 0: if (dT > dL) candidate = CornerSide.Top; break;
                                case 1: if (dT > dR) candidate = CornerSide.Top; else candidate = CornerSide.Right; break;
                                case 2: if (dB > dL) candidate = CornerSide.Bottom; break;
                                case 3: if (dB > dR) candidate = CornerSide.Bottom; else candidate = CornerSide.Right; break;
                                default: throw new NoBranchMatchedException();
                            }
                            symmetricSide = candidate;
                        }
                    }
                    CornerSide sym = symmetricSide;
                    Intrinsics.checkNotNullParameter(polyPoints, "<this>");
                    MutableLocation topLeft = polyPoints.topLeft;
                    MutableLocation topRight = polyPoints.topRight;
                    MutableLocation bottomLeft = polyPoints.bottomLeft;
                    MutableLocation bottomRight = polyPoints.bottomRight;
                    Intrinsics.checkNotNullParameter(location, "location");
                    QuadPolygon res2;
                    // Before a side is chosen, the result repeats the current four corners, so the
                    // shape stays where it is during the first small movement.
                    if (sym == null) {
                        res2 = new QuadPolygon(topLeft, topRight, bottomLeft, bottomRight);
                    } else {
                        // All four corners start at their current points. At most the dragged
                        // corner and its partner on the chosen side are replaced.
                        LinkedHashMap monthMap = MapsKt.linkedMapOf(new Pair[] {
                            new Pair(Corner.TopLeft, topLeft), 
                            new Pair(Corner.TopRight, topRight), 
                            new Pair(Corner.BottomLeft, bottomLeft), 
                            new Pair(Corner.BottomRight, bottomRight)
                        });
                        // The dragged corner may only slide along the chosen side, so the touch is
                        // first projected onto that side's edge.
                        ImageTarget ep = ExtensionUtils.project(location, polyPoints.sideEdge(sym));
                        Corner altCorner;
                        // altCorner is the other corner on the chosen side; for example, Left with
                        // TopLeft dragged gives BottomLeft. A dragged corner that is not on that
                        // side throws, so symmetricSide must stay consistent with draggedCorner.
                        switch (sym.ordinal()) {
                            case 0:
                                switch (draggedCorner.ordinal()) {
                                    case 0: altCorner = Corner.BottomLeft; break;
                                    case 2: altCorner = Corner.TopLeft; break;
                                    default: throw new RuntimeException();
                                }
                                break;
                            case 1:
                                switch (draggedCorner.ordinal()) {
                                    case 0: altCorner = Corner.TopRight; break;
                                    case 1: altCorner = Corner.TopLeft; break;
                                    default: throw new RuntimeException();
                                }
                                break;
                            case 2:
                                switch (draggedCorner.ordinal()) {
                                    case 1: altCorner = Corner.BottomRight; break;
                                    case 3: altCorner = Corner.TopRight; break;
                                    default: throw new RuntimeException();
                                }
                                break;
                            case 3:
                                switch (draggedCorner.ordinal()) {
                                    case 2: altCorner = Corner.BottomRight; break;
                                    case 3: altCorner = Corner.BottomLeft; break;
                                    default: throw new RuntimeException();
                                }
                                break;
                            default: throw new NoBranchMatchedException();
                        }
                        Segment symEdge = polyPoints.sideEdge(sym);
                        LineSegment l = new LineSegment(-1 / ViewUtils.getScale(symEdge), ViewUtils.normalizeM(symEdge));
                        ImageTarget norm = ViewUtils.normalizeM(polyPoints.sideEdge(sym));
                        // When ep equals the side's normalizeM point, both corners would land on
                        // that point, so nothing is changed. The corners move only when
                        // containsPoint puts ep and altCorner on opposite sides of l.
                        if (!norm.equals(ep)) {
                            boolean containsEp = LineUtils.containsPoint(l, ep);
                            boolean containsAlt = LineUtils.containsPoint(l, polyPoints.cornerPoint(altCorner));
                            if (containsEp != containsAlt) {
                                monthMap.put(draggedCorner, ep);
                                // lerp with -1 reflects ep through the normalizeM point. For
                                // example, norm (50,0) and ep (20,0) give 50 - (20 - 50) = 80, so
                                // altCorner moves to (80,0).
                                monthMap.put(altCorner, ExtensionUtils.lerp(norm, ep, -1.0f));
                            }
                        }
                        // Each lookup is non-null because all four keys were inserted above. The
                        // points are passed in the same order as in the unchanged case: TopLeft,
                        // TopRight, BottomLeft, BottomRight.
                        Object newTopLeft = monthMap.get(Corner.TopLeft);
                        Intrinsics.checkNotNull(newTopLeft);
                        Object newTopRight = monthMap.get(Corner.TopRight);
                        Intrinsics.checkNotNull(newTopRight);
                        Object newBottomRight = monthMap.get(Corner.BottomRight);
                        Intrinsics.checkNotNull(newBottomRight);
                        Object newBottomLeft = monthMap.get(Corner.BottomLeft);
                        Intrinsics.checkNotNull(newBottomLeft);
                        res2 = new QuadPolygon((Location) newTopLeft, (Location) newTopRight, (Location) newBottomLeft, (Location) newBottomRight);
                    }
                    resultPolygon = res2;
                    break;
                case Free:
                    Intrinsics.checkNotNullParameter(polyPoints, "<this>");
                    Intrinsics.checkNotNullParameter(location, "location");
                    // Free mode moves only the dragged corner to the raw touch and keeps the other
                    // three where they are.
                    Location tl = (draggedCorner == Corner.TopLeft) ? location : polyPoints.topLeft;
                    Location tr = (draggedCorner == Corner.TopRight) ? location : polyPoints.topRight;
                    Location bl = (draggedCorner == Corner.BottomLeft) ? location : polyPoints.bottomLeft;
                    Location br = (draggedCorner == Corner.BottomRight) ? location : polyPoints.bottomRight;
                    QuadPolygon res3 = new QuadPolygon(tl, tr, bl, br);
                    resultPolygon = res3;
                    break;
                default:
                    throw new NoBranchMatchedException();
            }
            // A rejected candidate is dropped without any callback, so the last accepted shape
            // stays in place until a later move produces a valid one.
            if (QuadValidator.hasValidShape(resultPolygon) && QuadValidator.hasValidSize(resultPolygon)) {
                onShapeChanged.invoke(resultPolygon);
            }
        } else if (draggedSide != null) {
            Intrinsics.checkNotNull(startHandle);
            Intrinsics.checkNotNull(endHandle);
            ExtensionUtils.lerpInto(startHandle, endHandle, delta, scratchRect);
            Intrinsics.checkNotNull(draggedSide);
            QuadPolygon resultPolygon2;
            // The side drag uses the same interpolated scratch point. FixedRatio passes true to
            // resolveSideRect, and the two other ratio modes pass false. Symmetric and Free ignore
            // the scratch point and move the side to the raw touch.
            switch (mode) {
                case FixedAndFreeRatio:
                case FreeRatio:
                    resultPolygon2 = FillUtils.resolveSideRect(polyPoints, draggedSide, scratchRect, false);
                    break;
                case FixedRatio:
                    resultPolygon2 = FillUtils.resolveSideRect(polyPoints, draggedSide, scratchRect, true);
                    break;
                case Symmetric:
                case Free:
                    resultPolygon2 = SideRectUtils.moveSide(polyPoints, draggedSide, location);
                    break;
                default:
                    throw new NoBranchMatchedException();
            }
            if (QuadValidator.hasValidShape(resultPolygon2) && QuadValidator.hasValidSize(resultPolygon2)) {
                onShapeChanged.invoke(resultPolygon2);
            }
        }
    }

    public final void commit() {
        // A finish is reported only while a corner or a side is being dragged. With neither set,
        // commit does nothing and finished stays false.
        if (draggedCorner != null || draggedSide != null) {
            onFinish.invoke();
            finished = true;
        }
    }

    @Override
    public final void onDown(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // All events go straight to the tracker with no hit test here. Choosing the dragged corner
        // or side happens outside this class.
        gestureDetector.handleTouch(event);
    }

    @Override
    public final void onMove(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        gestureDetector.handleTouch(event);
    }

    @Override
    public final void onUp(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        gestureDetector.handleTouch(event);
    }

    @Override
    public final void cancel() {
        // Once a commit has reported the finish, cancel returns early. Otherwise it delegates to
        // commit, which still reports nothing unless a drag target is set.
        if (finished) return;
        commit();
    }
}
