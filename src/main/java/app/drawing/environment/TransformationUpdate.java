/*
 * Copies the current drawing transformation into the app settings. invoke takes the current
 * environment as a DrawingEnvironment, writes its matrix into the transformation's own values
 * array, and loads that array into the settings matrix. The shared instance is a zero-arity
 * function reference.
 */
package app.drawing.environment;

import app.function.NullaryFunction;

import container.AppContainer;

import display.AppSettings;

import lang.UnitValue;

import runtime.FunctionReference;

import session.CurrentEnvironment;

import transform.Transformation;

public final class TransformationUpdate extends FunctionReference implements NullaryFunction {
    public static final TransformationUpdate instance = new TransformationUpdate(0, Environment.class, "onDrawingTransformationUpdate", "onDrawingTransformationUpdate()V", 1);

    @Override
    public final Object invoke() {
        // Throws ClassCastException when the current environment is not a DrawingEnvironment.
        DrawingEnvironment drawingEnvironment = (DrawingEnvironment) CurrentEnvironment.get();
        Transformation transformation = drawingEnvironment.transformation;
        // The transformation's values array serves as the transfer buffer and is overwritten on
        // every call.
        transformation.matrix.getValues(transformation.values);
        float[] values = transformation.values;
        AppSettings settings = AppContainer.getSettings();
        settings.matrix.setValues(values);
        return UnitValue.INSTANCE;
    }

    public TransformationUpdate(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
