/*
 * A modifier node that both handles pointer input and measures its single child for zoomable
 * content. The constructor builds a PointerInputNode driven by a ResumableTask bound to this node
 * and delegates to it; pointer events and cancellation are forwarded there. measureLayout measures
 * the child, stores the packed size in measuredSize, passes it to zoomState.setSize so the fitted
 * content size is recomputed, and lays out at the child's size with an ActionLambda for placement.
 * The transform, gesture and zoom-change callbacks are mutable fields read when they fire.
 */
package app.zoom;

import collections.EmptyMap;
import app.drawing.actions.ActionLambda;
import functions.Function1;
import functions.Function2;
import input.PointerEvent;
import input.PointerEventDefaults;
import input.PointerEventPass;
import input.PointerInputNode;
import intrinsics.Intrinsics;
import layout.LayoutDirectionHolder;
import layout.Measurable;
import layout.MeasureResult;
import layout.Placeable;
import nodes.DelegatingNode;
import nodes.LayoutHandler;
import nodes.PointerInputHandler;
import app.coroutine.ResumableTask;

public final class ZoomNode extends DelegatingNode implements PointerInputHandler, LayoutHandler {

    /**
     * Boxed so it can be null; ZoomResetAction kind 1 clears it to null before resetting the
     * gesture.
     */
    public Boolean resetPending;

    public ZoomState zoomState;

    /**
     * Checked by ZoomTransformAction before it launches a transform task; starts true.
     */
    public boolean zoomEnabled;

    /**
     * Returned by ZoomResetAction kind 0; starts true.
     */
    public boolean transformEnabled;

    public ContentSpec contentSpec;

    public Function1 onTransform;

    public Function2 onGesture;

    public Function1 onZoomChanged;

    /**
     * Packed size of the last measured child, 0 until the first measure.
     */
    public long measuredSize;

    public final PointerInputNode pointerInput;

    public ZoomNode(ZoomState zoomState, ContentSpec contentSpec, Function1 onTransform, Function2 onGesture, Function1 onZoomChanged) {
        super();
        Intrinsics.checkNotNullParameter(zoomState, "zoomState");
        this.zoomState = zoomState;
        this.zoomEnabled = true;
        this.transformEnabled = true;
        this.contentSpec = contentSpec;
        this.onTransform = onTransform;
        this.onGesture = onGesture;
        this.onZoomChanged = onZoomChanged;
        this.measuredSize = 0L;
        // The handler is bound to this node, so the pointer-input coroutine can read the node's
        // state and callbacks.
        ResumableTask inputHandler = new ResumableTask(this, null, 6);
        PointerEvent defaultEvent = PointerEventDefaults.DEFAULT;
        PointerInputNode pointerInputNode = new PointerInputNode(
                null,
                null,
                null,
                inputHandler
        );
        // Delegating attaches the pointer-input node as part of this node, which the forwarding
        // methods below rely on.
        delegate(pointerInputNode);
        this.pointerInput = pointerInputNode;
    }

    @Override
    public final void cancelPointerInput() {
        this.pointerInput.cancelPointerInput();
    }

    @Override
    public final void onPointerEvent(PointerEvent pointerEvent, PointerEventPass pass, long bounds) {
        Intrinsics.checkNotNullParameter(pointerEvent, "pointerEvent");
        this.pointerInput.onPointerEvent(pointerEvent, pass, bounds);
    }

    @Override
    public final MeasureResult measureLayout(LayoutDirectionHolder scope, Measurable measurable, long constraints) {
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        Placeable placeable = measurable.measure(constraints);
        long intSize = com.bumptech.glide.d_2.h(placeable.getMeasuredWidth(), placeable.getMeasuredHeight());
        this.measuredSize = com.bumptech.glide.d_2.c0(intSize);
        // Runs on every measure, so zoomState always works with the latest child size.
        this.zoomState.setSize(this.measuredSize);
        int width = placeable.width;
        int height = placeable.height;
        ActionLambda action = new ActionLambda(1, placeable, this);
        // The layout takes the child's own width and height and no alignment lines, leaving
        // placement to the action built above.
        return scope.layout(width, height, EmptyMap.INSTANCE, action);
    }
}
