/*
 * Callback for layer property controls, with kind choosing the property: 0 is opacity from the
 * slider and 1 is blend mode from the blend mode dialog. Kind 2 is alpha lock, and any other value
 * is clipping, both from their switches. Each kind logs the command with its value on the canvas
 * state and hands the value on, always returning Unit.
 */
package ui.layers;

import w8.LayerMenuController;

import kotlin.Unit;

import app.sketch.editor.BlendMode;
import app.callbacks.EnvironmentAction;
import app.moreoptions.ActivityController;
import app.editor.ToggleActions;
import drawing.environment.EnvironmentHandler;
import app.drawing.RenderThreadHelpers;
import session.EditingSession;

public final class LayerPropertyAction implements T9.k {
    public final int kind;
    public final LayerMenuController owner;

    public LayerPropertyAction(LayerMenuController layerPanelOwner, int kind) {
        this.kind = kind;
        this.owner = layerPanelOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ActivityController controller = this.owner;
        switch (kind) {
            case 0:
                Float opacity = (Float) obj;
                Object[] objArr = {opacity};
                // getClass throws NullPointerException on a null opacity before anything is logged
                // or sent.
                opacity.getClass();
                EnvironmentHandler canvasState = controller.getCanvasState();
                canvasState.log("setLayerEditingOpacity", objArr);
                // Opacity goes through sendMessage with the preview message instead of a renderer
                // action. Unlike the other kinds, it records no analytics event.
                EnvironmentHandler.sendMessage(canvasState, EditingSession.previewMessage, 0, 0, opacity, 6);
                return unit;
            case 1:
                BlendMode blendMode = (BlendMode) obj;
                controller.logEvent("change_layer_blend_mode");
                EnvironmentHandler canvasState2 = controller.getCanvasState();
                String blendModeId = blendMode.id;
                Object[] objArr2 = {blendModeId};
                canvasState2.log("setLayerEditingBlendMode", objArr2);
                RenderThreadHelpers.withRenderer(canvasState2, new EnvironmentAction(blendModeId, 9));
                return unit;
            case 2:
                Boolean alphaLocked = (Boolean) obj;
                Object[] objArr3 = {alphaLocked};
                // Unboxing throws NullPointerException on a null value, after the argument array
                // is built but before anything is logged.
                boolean lockAlpha = alphaLocked;
                controller.logEvent("toggle_layer_alpha_lock");
                EnvironmentHandler canvasState3 = controller.getCanvasState();
                canvasState3.log("setLayerLockAlpha", objArr3);
                // Alpha lock and clipping differ only in event name, command name and the
                // ToggleActions code: 14 here and 15 for clipping.
                RenderThreadHelpers.withRenderer(canvasState3, new ToggleActions(14, lockAlpha));
                return unit;
            default:
                Boolean clippedValue = (Boolean) obj;
                Object[] objArr4 = {clippedValue};
                boolean clipped = clippedValue;
                controller.logEvent("toggle_layer_clip");
                EnvironmentHandler canvasState4 = controller.getCanvasState();
                canvasState4.log("setLayerClipped", objArr4);
                RenderThreadHelpers.withRenderer(canvasState4, new ToggleActions(15, clipped));
                return unit;
        }
    }
}
