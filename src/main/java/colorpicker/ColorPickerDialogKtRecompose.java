/*
 * Function that, when invoked with a composer, calls com.bumptech.glide.d_2.a again with the ten
 * captured values. The captured flags get their lowest bit set and are passed through a0.d_2.W
 * first.
 */
package colorpicker;

import app.sessions.coroutines.p_2;

import altezo.colorpicker.model.ColorPickerPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n0.r_2;

import u0.v_2;

public final class ColorPickerDialogKtRecompose implements Function2 {
    public final v_2 color;
    public final long pinnedColor;
    public final ColorPickerPage pinnedPage;
    public final ColorPickerPage page;
    public final boolean showAlpha;
    public final Function0 onDismiss;
    public final Function1 onChange;
    public final Function0 onReset;
    public final r_2 modifier;
    public final int flags;

    public ColorPickerDialogKtRecompose(v_2 color, long pinnedColor, ColorPickerPage pinnedPage, ColorPickerPage page, boolean showAlpha, Function0 onDismiss, Function1 onChange, Function0 onReset, r_2 modifier, int flags) {
        this.color = color;
        this.pinnedColor = pinnedColor;
        this.pinnedPage = pinnedPage;
        this.page = page;
        this.showAlpha = showAlpha;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.onReset = onReset;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        p_2 composer = (p_2) p0;
        ((Integer) p1).getClass();
        // flags | 1 always sets bit 0 before a0.d_2.W is applied. Example: flags 6 becomes 7,
        // while flags 7 stays 7.
        com.bumptech.glide.d_2.a(color, pinnedColor, pinnedPage, page, showAlpha, onDismiss, onChange, onReset, modifier, composer, a0.d_2.W(flags | 1));
        return Unit.INSTANCE;
    }
}
