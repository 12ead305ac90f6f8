/*
 * Function that calls ColorPickerDialogKt.ColorPickerDialog again with the five captured values
 * and the supplied composer. The integer argument is ignored.
 */
package colorpicker;

import app.sessions.coroutines.p_2;

import colordialog.ColorPickerDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n0.r_2;

public final class ColorPickerDialogKtRecomposeA implements Function2 {
    public final long color;
    public final boolean showAlpha;
    public final Function1 onColorChange;
    public final r_2 modifier;
    public final Function0 onDismiss;

    public ColorPickerDialogKtRecomposeA(long color, boolean showAlpha, Function1 onColorChange, r_2 modifier, Function0 onDismiss, int flags) {
        this.color = color;
        this.showAlpha = showAlpha;
        this.onColorChange = onColorChange;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        p_2 composer = (p_2) p0;
        ((Integer) p1).getClass();
        // Passes the fixed value 7 through a0.d_2.W instead of any captured value, so every call
        // gets the same bits.
        ColorPickerDialogKt.ColorPickerDialog(color, showAlpha, onColorChange, modifier, onDismiss, composer, a0.d_2.W(7));
        return Unit.INSTANCE;
    }
}
