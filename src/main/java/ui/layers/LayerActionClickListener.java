/*
 * Handles the four layer menu buttons for one selected layer, with kind choosing the operation: 0
 * merges down, 1 duplicates, 2 clears, and any other value deletes. Every branch runs the same
 * steps in the same order. It finishes the editing session on the canvas state, logs an analytics
 * event, and logs the command with the layer id. It then passes an EnvironmentAction carrying that
 * id and an operation code to RenderThreadHelpers.withRenderer.
 */
package ui.layers;

import w8.LayerMenuController;

import android.view.View;

import app.callbacks.EnvironmentAction;
import app.moreoptions.ActivityController;
import drawing.environment.EnvironmentHandler;
import layer.SelectionItem;
import app.drawing.RenderThreadHelpers;
import session.EditingSession;

public final class LayerActionClickListener implements View.OnClickListener {
    public final int kind;
    public final LayerMenuController owner;
    /**
     * Captured when LayerPanelObserver rewires the menu, so a click acts on the layer that was
     * selected when this listener was made.
     */
    public final SelectionItem layer;

    public LayerActionClickListener(LayerMenuController layerPanelOwner, SelectionItem selectionItem, int kind) {
        this.kind = kind;
        this.owner = layerPanelOwner;
        this.layer = selectionItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ActivityController controller = this.owner;
                // In every branch finish runs before the event and command are logged and before
                // the renderer action is passed on.
                EditingSession.finish(controller.getCanvasState());
                controller.logEvent("merge_down_layer");
                EnvironmentHandler canvasState = controller.getCanvasState();
                String str = this.layer.id;
                Object[] objArr = {str};
                canvasState.log("mergeLayers", objArr);
                // The branches differ only in event name, command name and the code passed here:
                // 10, 11, 15 or 12.
                RenderThreadHelpers.withRenderer(canvasState, new EnvironmentAction(str, 10));
                return;
            case 1:
                ActivityController controller2 = this.owner;
                EditingSession.finish(controller2.getCanvasState());
                controller2.logEvent("duplicate_layer");
                EnvironmentHandler canvasState2 = controller2.getCanvasState();
                String str2 = this.layer.id;
                Object[] objArr2 = {str2};
                canvasState2.log("duplicateLayer", objArr2);
                RenderThreadHelpers.withRenderer(canvasState2, new EnvironmentAction(str2, 11));
                return;
            case 2:
                ActivityController controller3 = this.owner;
                EditingSession.finish(controller3.getCanvasState());
                controller3.logEvent("clear_layer");
                EnvironmentHandler canvasState3 = controller3.getCanvasState();
                String str3 = this.layer.id;
                Object[] objArr3 = {str3};
                canvasState3.log("clearLayer", objArr3);
                RenderThreadHelpers.withRenderer(canvasState3, new EnvironmentAction(str3, 15));
                return;
            // Kind 3 is the delete value LayerPanelObserver passes, but every value outside 0 to 2
            // lands here too.
            default:
                ActivityController controller4 = this.owner;
                EditingSession.finish(controller4.getCanvasState());
                controller4.logEvent("delete_layer");
                EnvironmentHandler canvasState4 = controller4.getCanvasState();
                String str4 = this.layer.id;
                Object[] objArr4 = {str4};
                canvasState4.log("deleteLayer", objArr4);
                RenderThreadHelpers.withRenderer(canvasState4, new EnvironmentAction(str4, 12));
                return;
        }
    }
}
