/*
 * Adds the gesture handler to the base environment and wires it to a LayerController built over
 * the drawing, the shared transformation, the state and the extensions.
 */
package drawing.environment;

import kotlin.jvm.functions.Function0;

import logging.Logger2;

import intrinsics.Intrinsics;

import context.RasmContext;

import app.gesture.ShapeGestureHandler;

import java.util.Map;

public final class DrawingEnvironment extends BaseEnvironment {
    public final ShapeGestureHandler renderer;

    public DrawingEnvironment(RasmContext rasmContext, Logger2 logger, Map map, long j, Function0 plugin) {
        super(rasmContext, logger, map, j, plugin);
        Intrinsics.checkNotNullParameter(logger, "logger");
        LayerController layer = new LayerController(rasmContext.drawing, this.transformation, this.state, this.extensions);
        // When the handler invokes it, ReleaseAction id 0 releases this LayerController.
        this.renderer = new ShapeGestureHandler(layer, new ReleaseAction(layer, 0));
    }
}
