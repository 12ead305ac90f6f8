/*
 * Callback that takes a packed color, stores it in state, pushes it into target, reports it
 * through onChange and records it as pickerState's pinned color. variant decides how target is
 * cast: 0 treats it as a ColorState and any other value as a ColorSource. Otherwise the two paths
 * run the same steps, and a target of the other type fails with ClassCastException.
 */
package colorpicker;

import app.sessions.coroutines.V;

import colorsource.ColorSource;
import app.color.ColorState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import u0.v_2;

public final class ColorPickerDialogKtColorPickerCallback implements Function1 {
    public final int variant;
    public final Object target;
    public final Function1 onChange;
    public final ColorPickerState pickerState;
    public final V state;

    public ColorPickerDialogKtColorPickerCallback(Object receiver, Function1 onChange, ColorPickerState pickerState, V state, int variant) {
        this.variant = variant;
        this.target = receiver;
        this.onChange = onChange;
        this.pickerState = pickerState;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 0: {
                // Each step wraps the same long in a new v_2, so state, onChange and pinnedColor
                // each get their own object holding the same value.
                long color = ((v_2) p0).a;
                v_2 initial = new v_2(color);
                this.state.setValue(initial);
                ((ColorState) target).setColor(color);
                onChange.invoke(new v_2(color));
                pickerState.pinnedColor = new v_2(color);
                return Unit.INSTANCE;
            }
            default: {
                long color = ((v_2) p0).a;
                v_2 initial = new v_2(color);
                this.state.setValue(initial);
                ((ColorSource) target).setColor(color);
                onChange.invoke(new v_2(color));
                pickerState.pinnedColor = new v_2(color);
                return Unit.INSTANCE;
            }
        }
    }
}
