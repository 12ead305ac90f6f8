/*
 * Provides a singleton unary function that accepts a Brush and does nothing with it.
 */
package app.brush;

import app.function.UnaryFunction;

import property.NullChecks;

import com.dalnono.brushtool.model.Brush;

public final class NoOpBrushHandler implements UnaryFunction {
    public static final NoOpBrushHandler INSTANCE = new NoOpBrushHandler();

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a Brush fails this cast with ClassCastException.
        NullChecks.checkParameterNotNull((Brush) obj, "it");
        return null;
    }
}
