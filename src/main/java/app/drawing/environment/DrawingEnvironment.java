/*
 * Bundles the per-drawing runtime state. This covers the drawing context, logger and action
 * invoker, an ActionDispatcher built from the model and seed, an ExtensionRegistry over the
 * supplied values map, one Transformation, and helpers built on a shared ActiveExtensions.
 * getCanvasState works only when the instance is a RenderDrawingEnvironment.
 */
package app.drawing.environment;

import actions.ActionDispatcher;

import app.belvenia.ActionInvoker;
import app.gesture.MultiHelper;

import core.DrawingContext;

import extensions.ActiveExtensions;

import geometry.IntSize;
import geometry.ShapeState;

import java.util.Map;

import logging.EventLogger;

import support.EnvironmentHelper;

import transform.Transformation;

public abstract class DrawingEnvironment {
    /**
     * Initialized before the constructor body runs, which is why the MultiHelper created there can
     * receive it.
     */
    public final ActiveExtensions activeExtensions = new ActiveExtensions(8);
    public final ActionDispatcher dispatcher;
    public final DrawingContext drawing;
    public final ActionInvoker drawingMap;
    public final ExtensionRegistry extensionRegistry;
    public final EnvironmentHelper helper;
    public final EventLogger logger;
    public final MultiHelper multiHelper;
    public final Transformation transformation;
    public final Transformation transformationCopy;

    public DrawingEnvironment(DrawingContext model, EventLogger logger, Map extensionValues, long seed, ActionInvoker drawingMap) {
        this.drawing = model;
        this.logger = logger;
        this.drawingMap = drawingMap;
        this.dispatcher = new ActionDispatcher(model, seed);
        this.extensionRegistry = new ExtensionRegistry(extensionValues);
        Transformation transformation = new Transformation();
        this.transformation = transformation;
        // Both fields refer to the same Transformation object, so a change made through either one
        // is seen through the other.
        this.transformationCopy = transformation;
        this.helper = new EnvironmentHelper();
        this.multiHelper = new MultiHelper(this.activeExtensions);
    }

    public final IntSize getCanvasState() {
        // Casts this to RenderDrawingEnvironment, so any other subclass throws ClassCastException.
        // It returns the frame renderer's cancelCallback, which the renderer-based FrameRenderer
        // constructor sets to SizeCodec.DEFAULT.
        return (ShapeState) ((RenderDrawingEnvironment) this).frameRenderer.cancelCallback;
    }
}
