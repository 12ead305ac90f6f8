/*
 * A NullaryFunction whose action is picked by an index fixed at construction and applied to a
 * shared DrawingEnvironment. Indices 0 and 7 build a DrawingTransformationExtension or
 * BackgroundExtension and give it a new instance of this class with index 1 or 8. When invoked,
 * that instance deactivates the same extension type. The shape branches set the brush events
 * mapper, log a hide_shape_guide event and deactivate their shape extension, in that order. The
 * other branches activate an extension or reset the canvas view, and every branch except 0 and 7
 * returns the unit value.
 */
package app.canvas.config;

import app.brush.settings.BrushConfig;

import app.drawing.environment.DrawingEnvironment;

import app.drawing.environment.RenderDrawingEnvironment;

import app.function.NullaryFunction;

import base.GlVersionPair;
import base.UnitValue;

import curveshape.CurveEventsMapper;

import lineshape.LineEventsMapper;

import ovalshape.OvalEventsMapper;

import altezo.background.BackgroundExtension;
import altezo.brush.BrushExtension;
import altezo.curve.CurveExtension;
import altezo.drawingtransformation.DrawingTransformationExtension;
import altezo.eyedropper.EyeDropperExtension;
import altezo.line.LineExtension;
import altezo.oval.OvalExtension;
import altezo.pixelselector.PixelSelectionExtension;

import runtime.NullChecks;
import runtime.PropertyFactory;
import runtime.PropertyHost;

public final class BuiltinExtensionAction implements NullaryFunction {
    public final DrawingEnvironment environment;
    /**
     * Selects the branch in invoke. Indices 0 to 9 have their own case, and any other value,
     * negative ones included, runs the curve branch at the end.
     */
    public final int index;

    public BuiltinExtensionAction(DrawingEnvironment environment, int index) {
        this.index = index;
        this.environment = environment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // The created extension receives the index-1 callback, and that callback
                // deactivates DrawingTransformationExtension in this same environment.
                return new DrawingTransformationExtension(new BuiltinExtensionAction(this.environment, 1));
            case 1: {
                DrawingEnvironment $this$addExtension = this.environment;
                PropertyFactory factory = PropertyHost.factory;
                $this$addExtension.extensions.deactivate(factory.classReference(DrawingTransformationExtension.class));
                return UnitValue.INSTANCE;
            }
            case 2:
                ((RenderDrawingEnvironment) this.environment).canvasView.reset();
                return UnitValue.INSTANCE;
            case 3: {
                DrawingEnvironment $this$addExtension = this.environment;
                NullChecks.checkParameter($this$addExtension, "<this>");
                $this$addExtension.extensions.deactivate(PropertyHost.factory.classReference(EyeDropperExtension.class));
                return UnitValue.INSTANCE;
            }
            case 4: {
                DrawingEnvironment $this$addExtension = this.environment;
                // The line mapper is set before logging and deactivation. The oval and curve
                // branches follow the same order with their own mapper and shape tag.
                BrushConfig.setBrushEventsMapperFactory($this$addExtension.config, LineEventsMapper.INSTANCE);
                $this$addExtension.logger.logEvent("hide_shape_guide", new GlVersionPair[]{new GlVersionPair("shape", "line")});
                $this$addExtension.extensions.deactivate(PropertyHost.factory.classReference(LineExtension.class));
                return UnitValue.INSTANCE;
            }
            case 5: {
                DrawingEnvironment $this$addExtension = this.environment;
                BrushConfig.setBrushEventsMapperFactory($this$addExtension.config, OvalEventsMapper.INSTANCE);
                $this$addExtension.logger.logEvent("hide_shape_guide", new GlVersionPair[]{new GlVersionPair("shape", "oval")});
                $this$addExtension.extensions.deactivate(PropertyHost.factory.classReference(OvalExtension.class));
                return UnitValue.INSTANCE;
            }
            case 6: {
                DrawingEnvironment $this$addExtension = this.environment;
                // Unlike the other environment branches, 6 and 9 activate an extension rather than
                // deactivate one.
                $this$addExtension.extensions.activate(PropertyHost.factory.classReference(PixelSelectionExtension.class));
                return UnitValue.INSTANCE;
            }
            case 7:
                return new BackgroundExtension(new BuiltinExtensionAction(this.environment, 8));
            case 8: {
                DrawingEnvironment $this$addExtension = this.environment;
                NullChecks.checkParameter($this$addExtension, "<this>");
                $this$addExtension.extensions.deactivate(PropertyHost.factory.classReference(BackgroundExtension.class));
                return UnitValue.INSTANCE;
            }
            case 9: {
                DrawingEnvironment $this$addExtension = this.environment;
                $this$addExtension.extensions.activate(PropertyHost.factory.classReference(BrushExtension.class));
                return UnitValue.INSTANCE;
            }
        }
        // Curve variant of the shape branches, tagged "curve" in the logged event.
        DrawingEnvironment $this$addExtension = this.environment;
        BrushConfig.setBrushEventsMapperFactory($this$addExtension.config, CurveEventsMapper.INSTANCE);
        $this$addExtension.logger.logEvent("hide_shape_guide", new GlVersionPair[]{new GlVersionPair("shape", "curve")});
        $this$addExtension.extensions.deactivate(PropertyHost.factory.classReference(CurveExtension.class));
        return UnitValue.INSTANCE;
    }
}
