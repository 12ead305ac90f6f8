package fill;

import app.image.GpuTextureImage;

import altezo.fill.FillExtension;

import drawing.environment.BaseEnvironment;

import filltool.FillTool;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import memory.TexturePool;

import skia.wrapper.ShaderHandle;

/**
 * Each invoke builds a new FillExtension and a fresh teardown action; nothing is cached between
 * calls. (The teardown is the fill branch of the shrinker's FillLaunchAction, which stays out: its
 * other branch names classes that exist nowhere.)
 */
public final class FillExtensionFactory implements Function0 {
    public final int extensionId;
    public final ShaderHandle environment;
    public final boolean smooth;
    public final FillTool drawingState;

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
        final ShaderHandle environment = this.environment;
        final TexturePool brush_state = this.brushState;
        final GpuTextureImage colorPicker = this.colorPicker;
        final FillTool drawingState = this.drawingState;
        final Function0 onFilled = this.onFilled;
        final BaseEnvironment scope = this.scope;
        // The teardown: it releases the layer shader, gives the layer copy back to the pool,
        // releases the fill tool's buffers and removes FillExtension from scope.
        Function0 runAction = new Function0() {
            @Override
            public Object invoke() {
                // The shader is released before the store is updated with the single texture.
                environment.release();
                brush_state.recycleImages(colorPicker);
                drawingState.release();
                onFilled.invoke();
                // Runs last, after all callbacks, and detaches the FillExtension registered under
                // its class reference.
                scope.extensions.remove(Reflection.getOrCreateKotlinClass(FillExtension.class));
                return Unit.INSTANCE;
            }
        };
        int n = this.extensionId;
        boolean smooth = this.smooth;
        // The extension and its teardown share the same shader and fill tool instances.
        return new FillExtension(n, environment, smooth, drawingState, runAction);
    }
}
