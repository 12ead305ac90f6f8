/*
 * Two behaviors share one function class and are chosen by classId. Id 0 builds a
 * PerspectiveExtension from the environment's config, its owner model's stateFlow and its scope,
 * and passes the extension a new instance of this class with id 1. Any other id sets the brush
 * events mapper factory to NullBrushListener, runs the supplied callback, and then removes the
 * PerspectiveExtension entry from the environment's extensions.
 */
package perspective;

import app.brush.settings.BrushConfig;

import app.config.ConfigValueSupplier;

import core.UnitValue;

import app.drawing.environment.DrawingEnvironment;
import environment.DrawingEnvironmentConfig;

import app.function.NullaryFunction;

import runtime.PropertyHost;

import altezo.perspective.PerspectiveExtension;

public final class PerspectiveAction implements NullaryFunction {

    public final int classId;
    public final DrawingEnvironment context;
    public final ConfigValueSupplier callback;

    public PerspectiveAction(DrawingEnvironment drawingEnvironment, ConfigValueSupplier callback, int classId) {
        this.classId = classId;
        this.context = drawingEnvironment;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Every classId other than 0 takes the removal branch, not only 1.
        switch (classId) {
            case 0:
                DrawingEnvironment drawingEnvironment = context;
                DrawingEnvironmentConfig drawingEnvironmentConfig = drawingEnvironment.config;
                PerspectiveExtension perspectiveExtension = new PerspectiveExtension(drawingEnvironmentConfig, drawingEnvironment.owner.model.stateFlow, drawingEnvironment.scope, new PerspectiveAction(drawingEnvironment, callback, 1));
                return perspectiveExtension;
            default:
                DrawingEnvironment drawingEnvironment2 = context;
                BrushConfig.setBrushEventsMapperFactory(drawingEnvironment2.config, NullBrushListener.INSTANCE);
                callback.invoke();
                // The extension is removed by the class key from PropertyHost.factory.classOf, not
                // by the instance, so it does not matter which PerspectiveExtension object is
                // held.
                drawingEnvironment2.extensions.remove(PropertyHost.factory.classOf(PerspectiveExtension.class));
                return UnitValue.INSTANCE;
        }
    }
}
