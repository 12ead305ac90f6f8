/*
 * Runs one of two background-row actions for the owning layer list, chosen by kind. Kind 0 logs
 * the click and opens the color picker on a BackgroundColorTarget built from the canvas state. Any
 * other kind logs the toggle and queues EnvironmentAction(12) on the canvas environment through
 * RenderThreadHelpers. invoke always returns Unit, whichever branch runs.
 */
package app.ui.layers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.colorpicker.target.BackgroundColorTarget;
import app.drawing.RenderThreadHelpers;
import app.brush.settings.EnvironmentAction;
import drawing.environment.EnvironmentHandler;

public final class BackgroundActionLambda implements T9.a_2 {

    public final int kind;
    public final LayerListFragmentBase owner;

    public BackgroundActionLambda(LayerListFragmentBase layersFragment, int index) {
        this.kind = index;

        this.owner = layersFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit =  Unit.INSTANCE;
        LayerListFragmentBase layersFragment = this.owner;
        switch (i) {
            case 0:
                layersFragment.logEvent("background_layer_click");
                layersFragment.activity.getViewModel().showColorPicker(new BackgroundColorTarget(layersFragment.getCanvasState()));
                break;
            // Every nonzero kind lands here, so kind 1 and any larger value both toggle background
            // visibility.
            default:
                layersFragment.logEvent("toggle_background_visibility");
                EnvironmentHandler canvasState = layersFragment.getCanvasState();
                Intrinsics.checkNotNullParameter(canvasState, "<this>");
                canvasState.log("toggleBackgroundVisibility");
                RenderThreadHelpers.executeOnEnvironment(canvasState, new EnvironmentAction(12));
                break;
        }
        return unit;
    }
}
