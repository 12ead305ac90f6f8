/*
 * Renders a drawing model through a RenderCache built on demand and ties its lifetime to two
 * listener registrations. The constructor registers a state pre-listener on the ActionDispatcher
 * and a listener on the active extensions. draw builds the cache if needed and draws it onto the
 * canvas, and releaseRenderer drops the cache. release drops the cache and unregisters both
 * listeners. Construction and release must pair once each, because a duplicate registration or a
 * release without a matching registration throws IllegalArgumentException.
 */
package app.drawing.environment;

import actions.ActionDispatcher;

import app.actions2.ActionHandler;
import app.dispatch.ProviderSwitch;

import extensions.ActiveExtensions;

import graphics.FrameCanvas;

import input.UnaryReference;

import java.util.LinkedHashSet;
import java.util.Set;

import model.DrawingModel;

import refs.BinaryReference;

import renderer.RenderCache;
import renderer.Renderer;

import transform.Transformation;

public final class DrawingRenderer implements Renderer {
    public final ActiveExtensions activeExtensions;
    public RenderCache cachedRenderer;
    public final DrawingModel drawingState;
    public final Transformation transformation;
    public final ActionDispatcher state;

    public DrawingRenderer(DrawingModel drawingModel, Transformation transformation, ActionDispatcher state, ActiveExtensions activeExtensions) {
        this.drawingState = drawingModel;
        this.transformation = transformation;
        this.state = state;
        this.activeExtensions = activeExtensions;
        BinaryReference stateListener = new BinaryReference(2, this, DrawingRenderer.class, "onStateUpdateStart", "onStateUpdateStart(Lraedapps/rasm/state/DrawingState;Lraedapps/rasm/state/DrawingState$Event;)V", 0, 3);
        Set set = state.preListeners;
        // If an equal state listener is already in preListeners, neither listener is added and the
        // constructor throws. The extensions listener is added only after the state listener has
        // been added.
        if (!set.contains(stateListener)) {
            set.add(stateListener);
            UnaryReference activeExtensionsListener = new UnaryReference(1, this, DrawingRenderer.class, "onActiveExtensionsUpdateStart", "onActiveExtensionsUpdateStart(Ljava/util/List;)V", 0, 17);
            ((LinkedHashSet) activeExtensions.listeners).add(activeExtensionsListener);
            return;
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    @Override
    public final void draw(FrameCanvas canvas) {
        RenderCache cache = this.cachedRenderer;
        // The cache is created on the first draw and again after releaseRenderer has cleared it.
        // The SwitchedAction passed to it uses selector 1.
        if (cache == null) {
            if (cache == null) {
                this.cachedRenderer = new RenderCache(new SwitchedAction(this, 1), new ActionHandler(6, this), new ProviderSwitch(25));
            } else {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }
        RenderCache current = this.cachedRenderer;
        current.draw(canvas);
    }

    public final void releaseRenderer() {
        // Releases the cache only if one exists but always clears the field, so a second call does
        // nothing more and the next draw rebuilds the cache.
        RenderCache cache = this.cachedRenderer;
        if (cache != null) {
            cache.release();
        }
        this.cachedRenderer = null;
    }

    @Override
    public final void release() {
        // Runs before the listener checks, so the cache is released even when release then throws.
        releaseRenderer();
        // equal references to the listeners added in the constructor
        BinaryReference stateListener = new BinaryReference(2, this, DrawingRenderer.class, "onStateUpdateStart", "onStateUpdateStart(Lraedapps/rasm/state/DrawingState;Lraedapps/rasm/state/DrawingState$Event;)V", 0, 4);
        ActionDispatcher drawingState = this.state;
        drawingState.getClass();
        // Both removals must succeed. A second release finds neither listener and throws. If only
        // the extensions listener is missing, the state listener has already been removed when the
        // exception is thrown.
        if (drawingState.preListeners.remove(stateListener)) {
            UnaryReference activeExtensionsListener = new UnaryReference(1, this, DrawingRenderer.class, "onActiveExtensionsUpdateStart", "onActiveExtensionsUpdateStart(Ljava/util/List;)V", 0, 18);
            ActiveExtensions extensions = this.activeExtensions;
            extensions.getClass();
            if (!((LinkedHashSet) extensions.listeners).remove(activeExtensionsListener)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            return;
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }
}
