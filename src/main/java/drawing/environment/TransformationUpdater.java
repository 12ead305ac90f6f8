/*
 * Does the same job as TransformationSync, but it takes the environment from EnvironmentRegistry
 * and fills the values from transformation.source instead of from the matrix. It then pushes those
 * values into the current brush view model's matrix.
 */
package drawing.environment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.brush.state.BrushViewModel;
import app.platform.AppUtils;

import com.bumptech.glide.EnvironmentRegistry;

import transform.Transformation;

public final class TransformationUpdater extends FunctionReferenceImpl implements Function0 {
    public static final TransformationUpdater instance = new TransformationUpdater(0, TransformationCallbacks.class, "onDrawingTransformationUpdate", "onDrawingTransformationUpdate()V", 1);

    @Override
    public final Object invoke() {
        BaseEnvironment rasmEnvironment = EnvironmentRegistry.getRasmEnvironment();
        Intrinsics.checkNotNull(rasmEnvironment);
        Transformation transformation = rasmEnvironment.transformation;
        float[] values = transformation.values;
        Intrinsics.checkNotNullParameter(values, "values");
        // The copy overwrites transformation.values in place. This updater and TransformationSync
        // share that buffer, so whichever runs last decides its contents.
        transformation.source.copyTo(values);
        float[] updatedValues = transformation.values;
        BrushViewModel brushViewModel = AppUtils.currentUiData();
        Intrinsics.checkNotNull(brushViewModel);

        brushViewModel.matrix.setValues(updatedValues);
        return Unit.INSTANCE;
    }

    public TransformationUpdater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
