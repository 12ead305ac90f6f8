/*
 * Produces the value label for ExpandedSliderController's sliders: index 0 shows the pixel size
 * via formatPx, and any other index fills percentage_placeholder.
 */
package app.brush.sliders;

import E5.i_2;

import com.dalnono.sketchbook.R;

import X9.b_2;

public final class SliderLabelFormatter implements i_2 {
    public final int index;
    public final ExpandedSliderController controller;

    public SliderLabelFormatter(ExpandedSliderController controller, int index) {
        this.index = index;
        this.controller = controller;
    }

    @Override
    public final String a(float value) {
        switch (index) {
            case 0:
                return controller.formatPx(value);
            default:
                // The value is multiplied by 100 first, so a slider value of 0.5 passes 50.0 to
                // b_2.h0 for the placeholder.
                return controller.getFormattedString(
                        R.string.percentage_placeholder,
                        new Object[]{b_2.h0(value * 100)});
        }
    }
}
