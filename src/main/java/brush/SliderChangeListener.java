/*
 * Turns value changes made by the user on the expanded sliders into brush updates: kind 0 converts
 * the size fraction to pixels and applies an EnvironmentSetter, and any other kind applies a
 * FlowSetter with the raw fraction.
 */
package brush;

import slider.SliderView;
import slider.ValueChangeListener;

import app.drawing.parse.EnvironmentSetter;

import updaters.FlowSetter;

import updates.Updates;

import math.MathUtils;

public final class SliderChangeListener implements ValueChangeListener {

    public final ExpandedSizeController owner;
    public final int kind;

    public SliderChangeListener(ExpandedSizeController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onValueChange(SliderView slider, float value, boolean fromUser) {
        switch (kind) {
            case 0:
                // Changes not made by the user are ignored, so only touches write to the brush.
                if (fromUser) {
                    // A value of 0.5 with a maximum size of 300 gives 150 pixels.
                    int px = MathUtils.roundToInt(value * owner.activity.getDrawingState().caltaZo.getMaxSize());
                    Updates.apply(owner.getEditTarget(), new EnvironmentSetter(px, 1));
                }
                break;
            default:
                if (fromUser) {
                    Updates.apply(owner.getEditTarget(), new FlowSetter(owner, value, 1));
                }
        }
    }
}
