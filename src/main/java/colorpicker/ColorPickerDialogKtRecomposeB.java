/*
 * Function that calls ColorPickerPagesKt.ColorPickerPages again with the ten captured values and
 * the supplied composer. The captured flags get their lowest bit set and are passed through
 * a0.d_2.W first.
 */
package colorpicker;

import app.sessions.coroutines.p_2;

import colorpages.ColorPickerPagesKt;

import colorsource.ColorSource;
import app.color.ColorState;

import altezo.colorpicker.model.ColorPickerPage;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ColorPickerDialogKtRecomposeB implements Function2 {
    public final long color;
    public final ColorSource colorSource;
    public final ColorState colorState;
    public final ColorPickerPage page;
    public final List pages;
    public final boolean enabled;
    /**
     * onSelectA to onSelectD are passed on in this order. Swapping two of them changes which
     * callback ColorPickerPages receives in each position.
     */
    public final Function1 onSelectA;
    public final Function1 onSelectB;
    public final Function1 onSelectC;
    public final Function1 onSelectD;
    public final int flags;

    public ColorPickerDialogKtRecomposeB(long color, ColorSource colorSource, ColorState colorState, ColorPickerPage page, List pages, boolean enabled, Function1 onSelectA, Function1 onSelectB, Function1 onSelectC, Function1 onSelectD, int flags) {
        this.color = color;
        this.colorSource = colorSource;
        this.colorState = colorState;
        this.page = page;
        this.pages = pages;
        this.enabled = enabled;
        this.onSelectA = onSelectA;
        this.onSelectB = onSelectB;
        this.onSelectC = onSelectC;
        this.onSelectD = onSelectD;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        p_2 composer = (p_2) p0;
        ((Integer) p1).intValue();
        ColorPickerPagesKt.ColorPickerPages(color, colorSource, colorState, page, pages, enabled, onSelectA, onSelectB, onSelectC, onSelectD, composer, a0.d_2.W(flags | 1));
        return Unit.INSTANCE;
    }
}
