/*
 * Deferred builder for a FillExtension: it captures the pieces a fill session needs and, when
 * invoked, pairs a new extension with a cleanup action. invoke builds a FillLaunchAction in
 * variant 0 from the shader handle, texture pool, image, fill tool, onFilled callback and
 * environment. It then hands that action to the FillExtension constructor along with the id, the
 * smoothing flag and the fill tool. Each call makes a new extension and a new cleanup action over
 * the same captured objects.
 */
package fill;

import app.function.NullaryFunction;
import app.image.GpuTextureImage;

import altezo.fill.FillExtension;

import drawing.environment.BaseEnvironment;

import filltool.FillTool;

import kotlin.jvm.functions.Function0;

import memory.TexturePool;

import skia.wrapper.ShaderHandle;

public final class FillExtensionFactory implements NullaryFunction {
    public final int extensionId;
    public final ShaderHandle environment;
    public final boolean smooth;
    public final FillTool drawingState;

    /**
     * brushState and colorPicker reach only the cleanup action, which returns the image to this
     * pool.
     */
    public final TexturePool brushState;
    public final GpuTextureImage colorPicker;
    public final Function0 onFilled;
    public final BaseEnvironment scope;

    public FillExtensionFactory(final int extensionId, ShaderHandle environment, boolean smooth, FillTool drawingState,
                                TexturePool brushState, GpuTextureImage colorPicker, Function0 onFilled,
                                BaseEnvironment scope) {
        this.extensionId = extensionId;
        this.environment = environment;
        this.smooth = smooth;
        this.drawingState = drawingState;
        this.brushState = brushState;
        this.colorPicker = colorPicker;
        this.onFilled = onFilled;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        ShaderHandle environment = this.environment;
        TexturePool brush_state = this.brushState;
        GpuTextureImage colorPicker = this.colorPicker;
        FillTool drawingState = this.drawingState;
        Function0 onFilled = this.onFilled;
        BaseEnvironment scope = this.scope;
        // Variant 0 selects the teardown branch of FillLaunchAction, which releases the shader,
        // recycles the image, runs onFilled and removes the FillExtension from scope.
        FillLaunchAction runAction = new FillLaunchAction(
                environment, brush_state, colorPicker, drawingState,
                        onFilled, scope, 0);
        int n = this.extensionId;
        boolean smooth = this.smooth;
        return new FillExtension(n, environment, smooth, drawingState, runAction);
    }
}
