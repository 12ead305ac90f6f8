package fill;

import app.config.ConfigValueSupplier;
import app.drawing.environment.DrawingEnvironment;
import app.function.NullaryFunction;

import altezo.fill.FillExtension;

import state.DrawingState;

import storage.TextureStore;

import tasks.Task;

import textures.TextureRef;

/**
 * Each invoke builds a new FillExtension and a fresh variant-0 FillLaunchAction; nothing is cached
 * between calls.
 */
public final class FillExtensionFactory implements NullaryFunction {
    public final int extensionId;
    public final Task environment;
    public final boolean smooth;
    public final DrawingState drawingState;

    public final TextureStore brushState;
    public final TextureRef colorPicker;
    public final ConfigValueSupplier onFilled;
    public final DrawingEnvironment scope;

    public FillExtensionFactory(final int extensionId, Task environment, boolean smooth, DrawingState drawingState,
                                TextureStore brushState, TextureRef colorPicker, ConfigValueSupplier onFilled,
                                DrawingEnvironment scope) {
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
        Task environment = this.environment;
        TextureStore brush_state = this.brushState;
        TextureRef colorPicker = this.colorPicker;
        DrawingState drawingState = this.drawingState;
        ConfigValueSupplier onFilled = this.onFilled;
        DrawingEnvironment scope = this.scope;
        // Variant 0 makes this the teardown action: it cancels environment, updates brushState,
        // clears the drawing state and removes FillExtension from scope.
        FillLaunchAction runAction = new FillLaunchAction(
                environment, brush_state, colorPicker, drawingState,
                        onFilled, scope, 0);
        int n = this.extensionId;
        boolean smooth = this.smooth;
        // The extension and its launch action share the same Task and DrawingState instances.
        return new FillExtension(n, environment, smooth, drawingState, runAction);
    }
}
