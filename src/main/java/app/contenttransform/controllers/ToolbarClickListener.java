/*
 * Turns taps on the content transformation toolbar into commands for one EnvironmentHandler. Each
 * listener is fixed to one type when it is built. Its onClick either sets a PolyReformMode through
 * LayerTransformationKt.setLayerTransformationMode, or logs a command name and then passes a new
 * EnvironmentAction to RenderThreadHelpers.executeOnEnvironment with the same handler.
 */
package app.contenttransform.controllers;

import app.drawing.RenderThreadHelpers;

import android.view.View;

import app.editor.actions.EnvironmentAction;

import drawing.environment.EnvironmentHandler;

import altezo.contenttransformation.model.PolyReformMode;

import app.galderio.LayerTransformationKt;

/**
 * Click handler for the content transformation toolbar. `type` must match the index wired in
 * TransformationController.setUp. Types 2, 3, 4 and 6 only select a mode and log nothing. The
 * other types log an action name before running an EnvironmentAction (16-22: the transformation kinds).
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final int type;
    public final EnvironmentHandler handler;

    public ToolbarClickListener(EnvironmentHandler environmentHandler, int type) {
        this.type = type;
        this.handler = environmentHandler;
    }

    @Override
    public final void onClick(View view) {
        // In every logging case the log call runs before the action is handed over, so the name is
        // already recorded if executeOnEnvironment throws.
        switch (this.type) {
            case 0:
                this.handler.log("undoLayerTransformation");
                // Each case builds a fresh EnvironmentAction, and its number is the only thing
                // that tells the commands apart. Swapping two numbers would run the wrong command
                // under the right log name.
                RenderThreadHelpers.executeOnEnvironment(this.handler, new EnvironmentAction(22));
                return;
            case 1:
                this.handler.log("redoLayerTransformation");
                RenderThreadHelpers.executeOnEnvironment(this.handler, new EnvironmentAction(20));
                return;
            case 2:
                // The mode cases set state directly and return without going through
                // executeOnEnvironment or the log.
                LayerTransformationKt.setLayerTransformationMode(this.handler, PolyReformMode.FixedRatio);
                return;
            case 3:
                LayerTransformationKt.setLayerTransformationMode(this.handler, PolyReformMode.FreeRatio);
                return;
            case 4:
                LayerTransformationKt.setLayerTransformationMode(this.handler, PolyReformMode.Symmetric);
                return;
            case 5:
                this.handler.log("fitLayerTransformation");
                RenderThreadHelpers.executeOnEnvironment(this.handler, new EnvironmentAction(16));
                return;
            case 6:
                LayerTransformationKt.setLayerTransformationMode(this.handler, PolyReformMode.Free);
                return;
            case 7:
                this.handler.log("flipLayerTransformationHorizontally");
                RenderThreadHelpers.executeOnEnvironment(this.handler, new EnvironmentAction(21));
                return;
            case 8:
                this.handler.log("flipLayerTransformationVertically");
                RenderThreadHelpers.executeOnEnvironment(this.handler, new EnvironmentAction(17));
                return;
            case 9:
                this.handler.log("rotateLayerTransformation90Degrees");
                RenderThreadHelpers.executeOnEnvironment(this.handler, new EnvironmentAction(19));
                return;
            // Catches type 10, which setUp gives to doneIcon, and also any value outside 0 to 9. A
            // wrong index therefore logs and runs the close command instead of failing.
            default:
                this.handler.log("closeLayerTransformation");
                RenderThreadHelpers.executeOnEnvironment(this.handler, new EnvironmentAction(18));
                return;
        }
    }
}
