/*
 * Handles clicks on the fill panel buttons, with the mode picking the action. Modes 0 to 2 set the
 * fill type to linear gradient, radial gradient or color through FillUtils. Mode 3 logs
 * "disableFill" and runs EnvironmentAction 24 through RenderThreadHelpers.withRenderer. Any other
 * mode logs "toggleFillPreserveAlpha" and runs action 22 the same way.
 */
package app.fill2;

import app.brush.settings.EnvironmentAction;

import android.view.View;

import app.drawing.RenderThreadHelpers;
import app.moreoptions.MoreOptionsController;
import app.util3.FillUtils;

import drawing.environment.EnvironmentHandler;

import altezo.fill.FillContent;

import runtime.Intrinsics;

public final class FillTypeClickListener implements View.OnClickListener {
    public final int mode;
    public final MoreOptionsController fillPanel;

    public FillTypeClickListener(MoreOptionsController moreOptionsController, int i) {
        this.mode = i;
        this.fillPanel = moreOptionsController;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                FillUtils.applyFillType(this.fillPanel.getCanvasState(), FillContent.Type.LinearGradient);
                return;
            case 1:
                FillUtils.applyFillType(this.fillPanel.getCanvasState(), FillContent.Type.RadialGradient);
                return;
            case 2:
                MoreOptionsController fillPanel = this.fillPanel;
                // If Color is already the current type in toolState.second, it is not applied
                // again; the panel only calls requestUpdate.
                if (fillPanel.activity.getDrawingState().toolState.second.getValue() != FillContent.Type.Color) {
                    FillUtils.applyFillType(fillPanel.getCanvasState(), FillContent.Type.Color);
                    return;
                } else {
                    fillPanel.requestUpdate();
                    return;
                }
            case 3:
                EnvironmentHandler handler = this.fillPanel.getCanvasState();
                // Throws if getCanvasState returned null, before anything is logged or sent to the
                // renderer.
                Intrinsics.checkNotNullParameter(handler, "<this>");
                handler.log("disableFill");
                RenderThreadHelpers.withRenderer(handler, new EnvironmentAction(24));
                return;
            default:
                EnvironmentHandler environmentHandler = this.fillPanel.getCanvasState();
                // Same null check as above; the call fails here before the log line if no handler
                // is returned.
                Intrinsics.checkNotNullParameter(environmentHandler, "<this>");
                environmentHandler.log("toggleFillPreserveAlpha");
                RenderThreadHelpers.withRenderer(environmentHandler, new EnvironmentAction(22));
                return;
        }
    }
}
