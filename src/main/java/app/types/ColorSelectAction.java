package app.types;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.palette.Palette;

/**
 * The palette page's callbacks (app.util3.ComposeColorUtils.ColorPicker). Kind 4, a tap on a colour family: the family's
 * shades are shown (state) and its colour is picked.
 */
public final class ColorSelectAction implements Function1 {
    public final int kind;
    public final Function1 onColorSelected;
    public final app.sessions.coroutines.I0_2 state;

    public ColorSelectAction(int kind, Function1 onColorSelected, app.sessions.coroutines.I0_2 state) {
        this.kind = kind;
        this.onColorSelected = onColorSelected;
        this.state = state;
    }

    @Override
    public Object invoke(Object color) {
        List palette = Palette.findPalette(((u0.v_2) color).a);
        if (palette != null) {
            ((androidx.compose.runtime.MutableState) state).setValue(palette);
        }
        onColorSelected.invoke(color);
        return Unit.INSTANCE;
    }
}
