/*
 * Callback that applies a picked color to both colorSource and colorState, after first storing it
 * in state. It then reports the color through onChange and saves it as pickerState's pinned color.
 * All three variant branches run the same steps, so the outcome is the same for any variant value.
 */
package colorpicker;

import app.sessions.coroutines.V;

import colorsource.ColorSource;
import app.color.ColorState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import u0.v_2;

public final class ColorPickerDialogKtPageSwitchHandler implements Function1 {
    /**
     * Read only by the switch in invoke. The values 0, 1 and any other value all lead to identical
     * steps.
     */
    public final int variant;
    public final ColorSource colorSource;
    public final ColorState colorState;
    public final Function1 onChange;
    public final ColorPickerState pickerState;
    public final V state;

    public ColorPickerDialogKtPageSwitchHandler(ColorSource colorSource, ColorState colorState, Function1 onChange, ColorPickerState pickerState, V state, int variant) {
        this.variant = variant;
        this.colorSource = colorSource;
        this.colorState = colorState;
        this.onChange = onChange;
        this.pickerState = pickerState;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (variant) {
            case 0: {
                // Order: state first, then the two color holders, then onChange, then pinnedColor.
                // If onChange throws, both holders are already updated but pinnedColor keeps its
                // old value.
                long color = ((v_2) p0).a;
                v_2 initial = new v_2(color);
                this.state.setValue(initial);
                this.colorSource.setColor(color);
                this.colorState.setColor(color);
                onChange.invoke(new v_2(color));
                pickerState.pinnedColor = new v_2(color);
                return Unit.INSTANCE;
            }
            case 1: {
                long color = ((v_2) p0).a;
                v_2 initial = new v_2(color);
                this.state.setValue(initial);
                this.colorSource.setColor(color);
                this.colorState.setColor(color);
                onChange.invoke(new v_2(color));
                pickerState.pinnedColor = new v_2(color);
                return Unit.INSTANCE;
            }
            default: {
                long color = ((v_2) p0).a;
                v_2 initial = new v_2(color);
                this.state.setValue(initial);
                this.colorSource.setColor(color);
                this.colorState.setColor(color);
                onChange.invoke(new v_2(color));
                pickerState.pinnedColor = new v_2(color);
                return Unit.INSTANCE;
            }
        }
    }
}
