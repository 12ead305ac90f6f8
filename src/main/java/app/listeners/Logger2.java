package app.listeners;

import android.os.Bundle;

import app.drawing.RenderThreadHelpers;
import app.drawing.controls.ToolSettingCallback;
import app.brush.settings.EnvironmentAction;
import app.moreoptions.MoreOptionsController;

import drawing.environment.EnvironmentHandler;

/**
 * Fragment results of the more-options menu's dialogs, by kind. Kind 16: the shape guides dialog
 * ("ShapeGuidesDialog"); its selected_option 0, 1 or 2 shows the line, oval or curve guide on the
 * drawing (run on the renderer: ToolSettingCallback kinds 11, 9 and 10). Kind 21: the fill panel's
 * node dialog ("FillToolNodeDialog"); its selected_option 0 opens the colour picker on the fill
 * (the target sets the selected node's colour), 1 deletes the selected node (EnvironmentAction 21:
 * only a gradient with more than two nodes loses one).
 */
public final class Logger2 implements c2.P_2 {
    public final int kind;
    public final MoreOptionsController controller;

    public Logger2(int kind, MoreOptionsController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void a(String requestKey, Bundle bundle) {
        int option = bundle.getInt("selected_option");
        EnvironmentHandler environment = controller.getCanvasState();
        if (kind == 21) {
            if (option == 0) {
                controller.requestUpdate();
            } else {
                RenderThreadHelpers.withRenderer(environment, new EnvironmentAction(21));
            }
            return;
        }
        RenderThreadHelpers.withRenderer(environment, new ToolSettingCallback(environment, option == 1 ? 9 : option == 2 ? 10 : 11));
    }
}
