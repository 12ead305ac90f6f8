/*
 * Handles layer-panel events for the owning layer list, switching on kind. Kinds 0, 2 and 3 take a
 * SelectionItem and queue an EnvironmentAction for that layer's id on the canvas environment. Kind
 * 1 takes the environment and posts work back to the UI thread. Kinds 4 and higher take a Boolean
 * and recompute the panel state. Every branch returns Unit.
 */
package app.ui.layers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import androidx.lifecycle.G_2;

import app.callbacks.EnvironmentAction;
import app.drawing.RenderThreadHelpers;
import drawing.environment.BaseEnvironment;
import drawing.environment.EnvironmentHandler;
import layer.SelectionItem;
import tasks.UiTaskRunnable;

public final class LayerActionLambda implements T9.k {

    public final int kind;
    public final LayerListFragmentBase owner;

    public LayerActionLambda(LayerListFragmentBase layersFragment, int index) {
        this.kind = index;

        this.owner = layersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        LayerListFragmentBase layersFragment = this.owner;
        switch (i) {
            case 0 -> {
                SelectionItem layer = (SelectionItem) obj;
                Intrinsics.checkNotNullParameter(layer, "it");
                // The selected id is read again on each click, so the choice between selecting and
                // editing always follows the current drawing state.
                String selectedLayerId = (String) ((G_2) layersFragment.activity.getDrawingState().selectedLayer.observable).d();
                String layerId = layer.id;
                // A click on the row that is already selected opens its editing extension (action
                // 8, the same as the options button in kind 3). A click on any other row selects
                // that layer (action 13).
                boolean isSelected = Intrinsics.areEqual(layerId, selectedLayerId);
                if (isSelected) {
                    layersFragment.logEvent("selected_layer_click");
                    EnvironmentHandler canvasState = layersFragment.getCanvasState();
                    Intrinsics.checkNotNullParameter(canvasState, "<this>");
                    Intrinsics.checkNotNullParameter(layerId, "layerId");
                    canvasState.log("activateLayerEditingExtension", layerId);
                    RenderThreadHelpers.executeOnEnvironment(canvasState,
                            new EnvironmentAction(layerId, 8));
                } else {
                    layersFragment.logEvent("layer_click");
                    EnvironmentHandler canvasState2 = layersFragment.getCanvasState();
                    Intrinsics.checkNotNullParameter(canvasState2, "<this>");
                    Intrinsics.checkNotNullParameter(layerId, "layerId");
                    canvasState2.log("selectLayer", layerId);
                    RenderThreadHelpers.executeOnEnvironment(canvasState2,
                            new EnvironmentAction(layerId, 13));
                }
                return unit;
            }
            case 1 -> {
                // The environment argument is only null-checked. The actual work is posted to the
                // UI thread as UiTaskRunnable(5) with this list as its owner.
                Intrinsics.checkNotNullParameter((BaseEnvironment) obj, "$this$executeOnEnvironment");
                layersFragment.activity.runOnUiThread(
                        new UiTaskRunnable(5, layersFragment));
                return unit;
            }
            case 2 -> {
                SelectionItem layer2 = (SelectionItem) obj;
                Intrinsics.checkNotNullParameter(layer2, "it");
                layersFragment.logEvent("toggle_layer_visibility");
                EnvironmentHandler canvasState3 = layersFragment.getCanvasState();
                String layerId2 = layer2.id;
                Intrinsics.checkNotNullParameter(canvasState3, "<this>");
                Intrinsics.checkNotNullParameter(layerId2, "layerId");
                canvasState3.log("toggleLayerVisibility", layerId2);
                // Action 14 toggles the visibility of the layer whose id is passed, logged as
                // toggleLayerVisibility.
                RenderThreadHelpers.executeOnEnvironment(canvasState3,
                        new EnvironmentAction(layerId2, 14));
                return unit;
            }
            case 3 -> {
                SelectionItem layer3 = (SelectionItem) obj;
                Intrinsics.checkNotNullParameter(layer3, "it");
                layersFragment.logEvent("layer_options_click");
                EnvironmentHandler canvasState4 = layersFragment.getCanvasState();
                String layerId3 = layer3.id;
                Intrinsics.checkNotNullParameter(canvasState4, "<this>");
                Intrinsics.checkNotNullParameter(layerId3, "layerId");
                // The options button queues the same action 8 as a click on the selected row, so
                // both paths open the layer's editing extension.
                canvasState4.log("activateLayerEditingExtension", layerId3);
                RenderThreadHelpers.executeOnEnvironment(canvasState4,
                        new EnvironmentAction(layerId3,
                                8));
                return unit;
            }
            // The Boolean value is cast but not used. refreshLayerState reads every flag itself,
            // so the value that triggered the change does not matter.
            case 4 -> {
                Boolean value = (Boolean) obj;
                layersFragment.refreshLayerState();
                return unit;
            }
            // Kind 5 and any larger kind behave exactly like kind 4.
            default -> {
                Boolean value = (Boolean) obj;
                layersFragment.refreshLayerState();
                return unit;
            }
        }
    }
}
