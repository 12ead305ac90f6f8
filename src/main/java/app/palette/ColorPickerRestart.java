/*
 * Calls ComposeColorUtils.ColorPicker again with the flags, colour, callback and modifier captured
 * at construction, taking the composer from invoke's first argument.
 */
package app.palette;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of the colour picker's palette page (app.util3.ComposeColorUtils.ColorPicker) with the arguments it was called with. */
public final class ColorPickerRestart implements Function2 {
    public final int changed;
    public final long selectedColor;
    public final kotlin.jvm.functions.Function1 onColorSelected;
    public final n0.r_2 modifier;

    public ColorPickerRestart(int changed, long selectedColor, kotlin.jvm.functions.Function1 onColorSelected, n0.r_2 modifier) {
        this.changed = changed;
        this.selectedColor = selectedColor;
        this.onColorSelected = onColorSelected;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changedArg is ignored; changed gets its lowest bit set before the call, so 6 becomes 7
        // and 7 stays 7.
        app.util3.ComposeColorUtils.ColorPicker(a0.d_2.W(changed | 1), selectedColor, onColorSelected, (a0.p_2) composer, modifier);
        return Unit.INSTANCE;
    }
}
