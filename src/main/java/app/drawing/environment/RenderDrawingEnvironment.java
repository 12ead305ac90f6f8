/*
 * Adds a frame renderer to DrawingEnvironment. It draws the model's document through a
 * DrawingRenderer that shares the base transformation, dispatcher and active extensions.
 */
package app.drawing.environment;

import app.belvenia.ActionInvoker;

import core.DrawingContext;

import java.util.Map;

import logging.EventLogger;

public final class RenderDrawingEnvironment extends DrawingEnvironment {
    public final FrameRenderer frameRenderer;

    public RenderDrawingEnvironment(DrawingContext model, EventLogger logger, Map extensionValues, long seed, ActionInvoker drawingMap) {
        super(model, logger, extensionValues, seed, drawingMap);
        // Runs after the super constructor has created those shared fields. The SwitchedAction
        // with selector 0 calls release on this renderer when invoked.
        DrawingRenderer drawingRenderer = new DrawingRenderer(model.document, this.transformation, this.dispatcher, this.activeExtensions);
        this.frameRenderer = new FrameRenderer(drawingRenderer, new SwitchedAction(drawingRenderer, 0));
    }
}
