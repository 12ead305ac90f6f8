/*
 * Function that calls com.bumptech.glide.d_2.b again with the captured color, showAlpha and
 * onHexChange, along with the supplied composer. The flags get their lowest bit set and are passed
 * through a0.d_2.W.
 */
package colorpicker;

import app.sessions.coroutines.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ColorPickerDialogKtRecomposeC implements Function2 {
    public final long color;
    public final boolean showAlpha;
    public final Function1 onHexChange;
    public final int flags;

    public ColorPickerDialogKtRecomposeC(long color, boolean showAlpha, Function1 onHexChange, int flags) {
        this.color = color;
        this.showAlpha = showAlpha;
        this.onHexChange = onHexChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        p_2 composer = (p_2) p0;
        ((Integer) p1).intValue();
        com.bumptech.glide.d_2.b(color, showAlpha, onHexChange, composer, a0.d_2.W(flags | 1));
        return Unit.INSTANCE;
    }
}
