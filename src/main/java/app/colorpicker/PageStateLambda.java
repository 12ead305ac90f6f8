/*
 * Pushes a color chosen on a picker page into every place that tracks it: the observable color
 * state, the shared color state, the bounds state, the select callback, and finally the holder's
 * pinned color. Unlike ColorUpdateLambda, it updates both state objects rather than picking one by
 * selector.
 */
package app.colorpicker;

import app.function.UnaryFunction;

import base.UnitValue;

import boundsstate.BoundsState;

import colorstate.ColorSharedState;

import graphics.ColorValue;

import runtime.ObservableState;

public final class PageStateLambda
implements UnaryFunction {
    /**
     * Only 1 and 2 are tested, and they run the same steps as every other value, so the selector
     * never changes the outcome.
     */
    public final int selector;
    public final ColorSharedState sharedState;
    public final BoundsState bounds;
    public final UnaryFunction onSelect;
    public final PickerState holder;
    public final ObservableState colorState;

    public PageStateLambda(ColorSharedState sharedState, BoundsState bounds, UnaryFunction onSelect, PickerState holder, ObservableState colorState, int selector) {
        this.selector = selector;
        this.sharedState = sharedState;
        this.bounds = bounds;
        this.onSelect = onSelect;
        this.holder = holder;
        this.colorState = colorState;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.selector) {
            case 1: 
            case 2: {
                long packed = ((ColorValue)value).packed;
                ColorValue stateColor = new ColorValue(packed);
                // The states are updated before onSelect runs, so the callback sees them already
                // holding the new color.
                this.colorState.setValue(stateColor);
                this.sharedState.update(packed);
                this.bounds.update(packed);
                ColorValue selectedColor = new ColorValue(packed);
                this.onSelect.invoke(selectedColor);
                ColorValue pinnedColor = new ColorValue(packed);
                // The pinned color is set last; during onSelect, holder.pinnedColor still holds
                // the previous color, or null on the first choice.
                this.holder.pinnedColor = pinnedColor;
                return UnitValue.instance;
            }
        }
        long packed = ((ColorValue)value).packed;
        ColorValue stateColor = new ColorValue(packed);
        this.colorState.setValue(stateColor);
        this.sharedState.update(packed);
        this.bounds.update(packed);
        ColorValue selectedColor = new ColorValue(packed);
        this.onSelect.invoke(selectedColor);
        ColorValue pinnedColor = new ColorValue(packed);
        this.holder.pinnedColor = pinnedColor;
        return UnitValue.instance;
    }
}
