/*
 * Performs the same copy as TransformationUpdate. It reads the current DrawingEnvironment's matrix
 * into the transformation's values array, then loads those values into the settings matrix. The
 * static instance is a zero-arity function reference with the same owner, name and signature.
 */
package app.drawing.environment;

import app.function.NullaryFunction;

import container.AppContainer;

import display.AppSettings;

import lang.UnitValue;

import runtime.FunctionReference;

import session.CurrentEnvironment;

import transform.Transformation;

public final class TransformationUpdateAlt extends FunctionReference implements NullaryFunction {
    public static final TransformationUpdateAlt instance = new TransformationUpdateAlt(0, Environment.class, "onDrawingTransformationUpdate", "onDrawingTransformationUpdate()V", 1);

    @Override
    public final Object invoke() {
        // Throws ClassCastException when the current environment is not a DrawingEnvironment.
        DrawingEnvironment drawingEnvironment = (DrawingEnvironment) CurrentEnvironment.get();
        Transformation transformation = drawingEnvironment.transformation;
        // The values array is overwritten on every call and passed on as it stands.
        transformation.matrix.getValues(transformation.values);
        float[] values = transformation.values;
        AppSettings settings = AppContainer.getSettings();
        settings.matrix.setValues(values);
        return UnitValue.INSTANCE;
    }

    public TransformationUpdateAlt(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
