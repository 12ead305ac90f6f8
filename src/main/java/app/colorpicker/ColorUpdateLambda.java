/*
 * Handles a new color from a picker page. It stores the color in an observable state, pushes it
 * into the target state object, reports it to the change callback and records it as the holder's
 * pinned color, in that order. The selector only decides which type the target is cast to; both
 * paths otherwise do the same work.
 */
package app.colorpicker;

import app.function.UnaryFunction;

import base.UnitValue;

import boundsstate.BoundsState;

import colorstate.ColorSharedState;

import graphics.ColorValue;

import runtime.ObservableState;

public final class ColorUpdateLambda
implements UnaryFunction {
    public final int selector;
    /**
     * Cast when invoke runs: any nonzero selector treats it as a ColorSharedState, and zero treats
     * it as a BoundsState. Pairing the wrong object with a selector fails with ClassCastException
     * at that point.
     */
    public final Object target;
    public final UnaryFunction onChange;
    public final PickerState holder;
    public final ObservableState state;

    public ColorUpdateLambda(Object target, UnaryFunction onChange, PickerState holder, ObservableState state, int selector) {
        this.selector = selector;
        this.target = target;
        this.onChange = onChange;
        this.holder = holder;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.selector != 0) {
            long packed = ((ColorValue)value).packed;
            // Each consumer gets its own new ColorValue wrapping the same packed long, rather than
            // the incoming object.
            ColorValue stateColor = new ColorValue(packed);
            this.state.setValue(stateColor);
            ((ColorSharedState)this.target).update(packed);
            ColorValue changedColor = new ColorValue(packed);
            this.onChange.invoke(changedColor);
            ColorValue pinnedColor = new ColorValue(packed);
            // The pinned color is written after onChange has run, so a callback that reads
            // holder.pinnedColor still sees the previous value.
            this.holder.pinnedColor = pinnedColor;
            return UnitValue.instance;
        }
        long packed = ((ColorValue)value).packed;
        ColorValue stateColor = new ColorValue(packed);
        this.state.setValue(stateColor);
        ((BoundsState)this.target).update(packed);
        ColorValue changedColor = new ColorValue(packed);
        this.onChange.invoke(changedColor);
        ColorValue pinnedColor = new ColorValue(packed);
        this.holder.pinnedColor = pinnedColor;
        return UnitValue.instance;
    }
}
