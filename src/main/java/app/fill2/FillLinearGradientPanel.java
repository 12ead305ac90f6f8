/*
 * Adds nothing to MoreOptionsController; it only passes the panel binding and the drawing activity
 * to its constructor.
 */
package app.fill2;

import app.drawing.events.DrawingPageActivity;
import app.moreoptions.MoreOptionsController;

import common.PanelBinding;

public final class FillLinearGradientPanel extends MoreOptionsController {

    public FillLinearGradientPanel(PanelBinding binding, DrawingPageActivity activity) {
        super(binding, activity);
    }
}
