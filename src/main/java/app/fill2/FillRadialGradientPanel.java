package app.fill2;

import app.drawing.events.DrawingPageActivity;

import common.PanelBinding;

/**
 * Adds no behaviour of its own; everything comes from FillPanelBase (MoreOptionsController mode 1).
 */
public final class FillRadialGradientPanel extends FillPanelBase {

    public FillRadialGradientPanel(PanelBinding binding, DrawingPageActivity activity) {
        super(binding, activity);
    }
}
