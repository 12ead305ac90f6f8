/*
 * Turns results from two dialogs into drawing commands. The kind fixed at construction picks the
 * branch. Kind 0 handles a color pick, where the bundle either asks for the eyedropper or carries
 * a chosen color. Every other kind handles a convert prompt that sends a selection command only
 * when confirmed. Commands go through RendererHelpers.withCurrentRenderer on the view model's
 * drawingController.
 */
package drawing;

import android.os.Bundle;

import app.drawing.environment.EnvironmentHandler;

import app.ui.actions.EyeDropperUi;

import fragment.FragmentResultListener;

import render.ColorCommand;
import app.drawing.parse.RendererHelpers;

import runtime.NullChecks;

import selection.SelectionCommand;

public final class DialogResultListener implements FragmentResultListener {
    public final int kind;
    public final DrawingActivity activity;

    public DialogResultListener(DrawingActivity drawingActivity, int i) {
        this.kind = i;
        this.activity = drawingActivity;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        // Any kind other than 0 falls to the default branch; DrawingActivity registers kind 1 for
        // it.
        switch (this.kind) {
            case 0:
                if (result.getBoolean("is_eyedropper_requested", false)) {
                    DrawingViewModel drawingViewModel = this.activity.getViewModel();
                    EnvironmentHandler drawingController = drawingViewModel.drawingController;
                    EyeDropperUi.activateEyeDropper(drawingController);
                    return;
                } else {
                    // A missing selected_color key yields null, which goes to checkNotNull before
                    // unboxing. For example, a bundle holding only selected_color = 255 skips the
                    // eyedropper branch and sends ColorCommand(255, 0).
                    Integer num = result.containsKey("selected_color") ? Integer.valueOf(result.getInt("selected_color")) : null;
                    NullChecks.checkNotNull(num);
                    int intValue = num.intValue();
                    EnvironmentHandler controller = this.activity.getViewModel().drawingController;
                    controller.log("setSelectedColor", num);
                    RendererHelpers.withCurrentRenderer(controller, new ColorCommand(intValue, 0));
                    return;
                }
            default:
                // The key is required even when the answer is no, so a bundle without it throws
                // instead of being ignored.
                if (!result.containsKey("convert_selected")) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                if (result.getBoolean("convert_selected")) {
                    EnvironmentHandler controller = this.activity.getViewModel().drawingController;
                    controller.log("convertSelectedToDrawingLayer");
                    RendererHelpers.withCurrentRenderer(controller, new SelectionCommand(21));
                    return;
                }
                return;
        }
    }
}
