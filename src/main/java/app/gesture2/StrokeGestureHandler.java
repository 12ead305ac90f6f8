/*
 * Implements GestureHandler in three modes chosen by the constructor. Mode 0 routes down, move, up
 * and cancel to four separate functions. Mode 1 builds a LineGestureTracker between the first and
 * last nodes of a NodeLayout, and mode 2 builds a LongPressDetector. Both of these feed every
 * down, move and up event to the detector's handleTouch and ignore cancel. handler holds the
 * cancel action in mode 0 and the detector otherwise, and the three target fields change meaning
 * with the mode.
 */
package app.gesture2;

import android.view.MotionEvent;

import app.actions.NodeActionLambda;
import app.callbacks.SwitchLambda;
import app.delegates.DispatchFunction2;
import app.editor.EnvironmentActions;
import app.editor.InitTask;
import app.fill.NodeLayout;
import app.gradient.GradientNode;
import app.gradientui.HandlerCallback;

import collections.ArrayUtils;

import com.google.android.gms.internal.measurement.B1_2;

import functions.Action0;
import functions.Function1;

import geometry.ImageTarget;

import gesture.LineGestureTracker;
import gesture.LongPressDetector;

import internal.Intrinsics;

import kotlin.Function;

public final class StrokeGestureHandler implements GestureHandler {
    /**
     * Holds 0, 1 or 2, set by the constructor used; each event method switches on it.
     */
    public final int mode;
    public final Object handler;
    public final Function secondTarget;
    /**
     * Mode 0 keeps the down function here, mode 1 the two-argument function, and mode 2 the
     * NodeLayout.
     */
    public final Object target;
    /**
     * Mode 0 keeps the up function here and mode 2 the second int operation; mode 1 leaves it
     * null.
     */
    public Object thirdTarget;

    public StrokeGestureHandler(Function1 onDown, Function1 onMove, Function1 onUp, Action0 onCancel) {
        this.mode = 0;
        this.target = onDown;
        this.secondTarget = onMove;
        this.thirdTarget = onUp;
        this.handler = onCancel;
    }

    private final void clearState() {
    }

    private final void resetState() {
    }

    @Override // app.gesture2.GestureHandler
    public void cancel() {
        switch (this.mode) {
            // Only mode 0 reacts to cancel. The detector modes do nothing, so a detector keeps
            // whatever state the events already delivered left it in.
            case 0:
                ((Action0) this.handler).invoke();
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override // app.gesture2.GestureHandler
    public void onDown(MotionEvent event) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(event, "event");
                ((Function1) this.target).invoke(event);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(event, "event");
                // Down, move and up all go to the same handleTouch call, so the tracker sees the
                // event stream unchanged.
                LineGestureTracker lineGestureTracker = (LineGestureTracker) this.handler;
                lineGestureTracker.handleTouch(event);
                return;
            default:
                Intrinsics.checkNotNullParameter(event, "event");
                // As in mode 1, every event kind reaches the detector's single handleTouch entry
                // point.
                LongPressDetector longPressDetector = (LongPressDetector) ((LongPressDetector) this.handler);
                longPressDetector.handleTouch(event);
                return;
        }
    }

    @Override // app.gesture2.GestureHandler
    public void onMove(MotionEvent event) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(event, "event");
                ((Function1) this.secondTarget).invoke(event);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(event, "event");
                LineGestureTracker lineGestureTracker = (LineGestureTracker) this.handler;
                lineGestureTracker.handleTouch(event);
                return;
            default:
                Intrinsics.checkNotNullParameter(event, "event");
                LongPressDetector longPressDetector = (LongPressDetector) ((LongPressDetector) this.handler);
                longPressDetector.handleTouch(event);
                return;
        }
    }

    @Override // app.gesture2.GestureHandler
    public void onUp(MotionEvent event) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(event, "event");
                ((Function1) this.thirdTarget).invoke(event);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(event, "event");
                LineGestureTracker lineGestureTracker = (LineGestureTracker) this.handler;
                lineGestureTracker.handleTouch(event);
                return;
            default:
                Intrinsics.checkNotNullParameter(event, "event");
                LongPressDetector longPressDetector = (LongPressDetector) ((LongPressDetector) this.handler);
                longPressDetector.handleTouch(event);
                return;
        }
    }

    /**
     * Mode 1: requires a non-null NodeLayout and keeps the two functions in target and
     * secondTarget.
     */
    public StrokeGestureHandler(NodeLayout nodeLayout, kotlin.jvm.functions.Function2 dispatchFunction2, kotlin.jvm.functions.Function0 fillExtensionGetter) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(nodeLayout, "viewData");
        this.target = dispatchFunction2;
        this.secondTarget = fillExtensionGetter;
        // The nodes are updated before they are read, so the line endpoints below use the current
        // node positions.
        NodeLayout.updateNodes(nodeLayout);
        GradientNode[] gradientNodeArr = nodeLayout.nodes;
        // The line runs from the first gradient node to the last one
        ImageTarget imageTarget = new ImageTarget(((GradientNode) ArrayUtils.first(gradientNodeArr)).location.x,
                ((GradientNode) ArrayUtils.first(gradientNodeArr)).location.y);
        ImageTarget imageTarget2 = new ImageTarget(((GradientNode) ArrayUtils.last(gradientNodeArr)).location.x,
                ((GradientNode) ArrayUtils.last(gradientNodeArr)).location.y);
        EnvironmentActions environmentActions = new EnvironmentActions(25);
        // target and secondTarget are already set when the callbacks that capture this handler are
        // built. handler is assigned last, once the tracker exists.
        this.handler = new LineGestureTracker(imageTarget, imageTarget2, (app.functions.Function1) (Object) environmentActions,
                new NodeActionLambda(4, this, nodeLayout), new HandlerCallback(this, 0), new HandlerCallback(this, 1),
                (app.functions.Action0) (Object) new InitTask(26), B1_2.t(6.0f));
    }

    public StrokeGestureHandler(NodeLayout nodeLayout, kotlin.jvm.functions.Function1 fillExtensionIntOp, kotlin.jvm.functions.Function1 fillExtensionIntOp2) {
        this.mode = 2;
        Intrinsics.checkNotNullParameter(nodeLayout, "viewData");
        this.target = nodeLayout;
        this.secondTarget = fillExtensionIntOp;
        this.thirdTarget = fillExtensionIntOp2;
        // The int operations are stored before the detector is built with a callback that captures
        // this handler.
        this.handler = new LongPressDetector(B1_2.t(48.0f), (app.functions.Function1) (Object) new SwitchLambda(7, this));
    }
}
