/*
 * Draws the drawing through a ViewRenderer that it builds on demand and drops whenever the drawing
 * is about to change, so the next draw rebuilds it from the current state. Construction registers
 * two listeners, one with DrawingState and one with the extension holder, and release() must
 * remove both. DrawingEnvironment ties release() to its gesture handler through ReleaseAction id
 * 0.
 */
package drawing.environment;

import state.DrawingState;

import intrinsics.Intrinsics;

import actions.ActionDispatcher;

import app.editor.InitTask;

import app.drawing2.Renderer;
import app.drawing2.ViewRenderer;
import app.gesture2.DispatchFunction;


import drawing.Drawing;

import transform.Transformation;

import app.shared.ObjectHolder;

import refs.FunctionRef;


import skia.wrapper.Canvas2;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Builds its renderer lazily. It stays subscribed to state and extension updates from
 * construction until release().
 */
public final class LayerController implements Renderer {
    /**
     * Its secondary set holds the extension-update listener, which the constructor adds and
     * release() removes.
     */
    public final ObjectHolder activeExtensions;
    /**
     * Null until the first draw, and null again after each releaseRenderer().
     */
    public ViewRenderer renderer;
    public final DrawingState state;
    /**
     * The drawing as passed in; unlike the other arguments, it is not checked for null.
     */
    public final Drawing stateProvider;
    public final Transformation transformation;

    public LayerController(Drawing drawing, Transformation transformation, DrawingState drawingState, ObjectHolder objectHolder) {
        Intrinsics.checkNotNullParameter(transformation, "transformation");
        Intrinsics.checkNotNullParameter(drawingState, "state");
        Intrinsics.checkNotNullParameter(objectHolder, "activeExtensions");
        this.stateProvider = drawing;
        this.transformation = transformation;
        this.state = drawingState;
        this.activeExtensions = objectHolder;
        FunctionRef listener = new FunctionRef(2, this, LayerController.class, "onStateUpdateStart", "onStateUpdateStart(Lraedapps/rasm/state/DrawingState;Lraedapps/rasm/state/DrawingState$Event;)V", 0, 3);
        Set set = drawingState.updateStartListeners;
        // Registering an equal listener twice is refused with IllegalArgumentException.
        if (set.contains(listener)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        set.add(listener);
        // This add has no duplicate check; the set simply ignores an entry equal to one it already
        // holds.
        DispatchFunction dispatchFunction = new DispatchFunction(1, this, LayerController.class, "onActiveExtensionsUpdateStart", "onActiveExtensionsUpdateStart(Ljava/util/List;)V", 0, 17);
        ((LinkedHashSet) objectHolder.secondary).add(dispatchFunction);
    }

    /**
     * Creates the renderer on the first draw, or on the first draw after releaseRenderer(),
     * then draws with it.
     */
    @Override
    public final void draw(Canvas2 canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        ViewRenderer renderer = this.renderer;
        if (renderer == null) {
            if (renderer != null) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // When invoked, ReleaseAction id 1 returns 0 and leaves this controller untouched.
            this.renderer = new ViewRenderer(new ReleaseAction(this, 1), new ActionDispatcher(6, this), new InitTask(26));
        }

        ViewRenderer viewRenderer = this.renderer;
        Intrinsics.checkNotNull(viewRenderer);
        viewRenderer.draw(canvas);
    }

    /**
     * When no renderer exists, only the field is cleared; the next draw then builds a new
     * renderer.
     */
    public final void releaseRenderer() {
        ViewRenderer viewRenderer = this.renderer;
        if (viewRenderer != null) {
            viewRenderer.release();
        }
        this.renderer = null;
    }

    @Override
    public final void release() {
        releaseRenderer();
        // Removal uses newly built reference objects, so each listener is found only if the new
        // reference equals the one added at construction. A second call to release() throws
        // IllegalArgumentException because the first call already removed both.
        FunctionRef listener = new FunctionRef(2, this, LayerController.class, "onStateUpdateStart", "onStateUpdateStart(Lraedapps/rasm/state/DrawingState;Lraedapps/rasm/state/DrawingState$Event;)V", 0, 4);
        DrawingState drawingState = this.state;
        drawingState.getClass();
        if (!drawingState.updateStartListeners.remove(listener)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        DispatchFunction dispatchFunction = new DispatchFunction(1, this, LayerController.class, "onActiveExtensionsUpdateStart", "onActiveExtensionsUpdateStart(Ljava/util/List;)V", 0, 18);
        ObjectHolder objectHolder = this.activeExtensions;
        objectHolder.getClass();
        if (!((LinkedHashSet) objectHolder.secondary).remove(dispatchFunction)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /** A change of the drawing is about to happen: the layer renderers are rebuilt at the next draw. */
    public final void onStateUpdateStart(DrawingState state, DrawingState.Event event) {
        releaseRenderer();
    }

    /** Drops the renderers, so that the next frame shows the drawing as it is now. */
    public final void refresh() {
        releaseRenderer();
    }
}
