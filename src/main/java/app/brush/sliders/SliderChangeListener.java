/*
 * Applies user changes on ExpandedSliderController's sliders to the selected brush through
 * BrushSlots.applyBrushChange, with index 0 for the size slider and any other index for the second
 * slider.
 */
package app.brush.sliders;

import E5.h;

import app.brushes2.BrushSlots;
import app.editor.EnvironmentActionLambda;
import brush.config.BrushSizeUpdater;

import X9.b_2;

public final class SliderChangeListener implements E5.a_2 {
    public final int index;
    public final ExpandedSliderController controller;

    public SliderChangeListener(ExpandedSliderController controller, int index) {
        this.index = index;
        this.controller = controller;
    }

    @Override
    public final void a(h slider, float value, boolean fromUser) {
        int i = index;
        ExpandedSliderController controller = this.controller;
        switch (i) {
            case 0:
                // Changes with fromUser false, such as values set from code, are skipped, so only
                // user drags change the brush.
                if (fromUser) {
                    // The 0 to 1 slider value is scaled by maxStampSize before b_2.h0, so 0.25
                    // with a maximum of 400 passes 100.0; the resulting int goes to
                    // EnvironmentActionLambda.
                    int sizePx = b_2.h0(
                            value * controller.activity.getDrawingState().caltaZo.maxStampSize());
                    BrushSlots.applyBrushChange(
                            controller.getCanvasState(),
                            new EnvironmentActionLambda(sizePx, 3));
                    break;
                }
                break;
            default:
                if (fromUser) {
                    // Here the raw slider value is handed to BrushSizeUpdater without scaling.
                    BrushSlots.applyBrushChange(
                            controller.getCanvasState(),
                            new BrushSizeUpdater(controller, value, 1));
                    break;
                }
                break;
        }
    }
}
