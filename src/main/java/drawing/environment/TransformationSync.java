/*
 * A no-argument function reference, exposed as one shared instance, that copies the values of the
 * environment transformation's matrix into the current brush view model's matrix. Both the global
 * environment and the view model must exist, or the null checks throw.
 */
package drawing.environment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.brush.state.BrushViewModel;
import app.platform.AppUtils;


import transform.Transformation;

public final class TransformationSync extends FunctionReferenceImpl implements Function0 {
    public static final TransformationSync instance = new TransformationSync(0, TransformationCallbacks.class, "onDrawingTransformationUpdate", "onDrawingTransformationUpdate()V", 1);

    @Override
    public final Object invoke() {
        BaseEnvironment rasmEnvironment = com.bumptech.glide.AppUtils.getRasmEnvironment();
        Intrinsics.checkNotNull(rasmEnvironment);
        Transformation transformation = rasmEnvironment.transformation;
        // This array is the transformation's own buffer, reused on every call rather than
        // allocated anew.
        float[] values = transformation.values;
        Intrinsics.checkNotNullParameter(values, "values");
        // values is overwritten in place from the transformation's matrix. The view model matrix
        // then reads from that same array.
        transformation.matrix.getValues(values);
        float[] updatedValues = transformation.values;
        BrushViewModel brushViewModel = AppUtils.currentUiData();
        Intrinsics.checkNotNull(brushViewModel);

        brushViewModel.matrix.setValues(updatedValues);
        return Unit.INSTANCE;
    }

    public TransformationSync(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
