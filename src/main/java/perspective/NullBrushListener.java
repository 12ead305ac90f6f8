/*
 * A one-argument function that casts its argument to Brush, requires it to be non-null, and
 * returns null. PerspectiveAction installs its shared INSTANCE as the brush events mapper factory.
 */
package perspective;

import app.function.UnaryFunction;

import runtime.NullChecks;

import com.dalnono.brushtool.model.Brush;

public final class NullBrushListener implements UnaryFunction {
    public static final NullBrushListener INSTANCE = new NullBrushListener();

    @Override
    public final Object invoke(Object it) {
        NullChecks.checkParameter((Brush) it, "it");
        return null;
    }
}
