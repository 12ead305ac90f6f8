/*
 * Keeps the arguments of one colorPickerPanel call so that invoking this object with a composer
 * calls colorPickerPanel again with the same state, modifier, callback and slider flag; the second
 * argument of invoke is never read.
 */
package picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of the colour picker's value page (app.ui.motion.MotionKt.colorPickerPanel) with the arguments it was called with. */
public final class ColorPickerPanelBlock implements Function2 {
    public final app.color.ColorState state;
    public final n0.r_2 modifier;
    public final functions.Function1 onColorChanged;
    public final boolean showThirdSlider;
    /**
     * The caller's changed flags; invoke passes them on with bit 0 set.
     */
    public final int changed;

    public ColorPickerPanelBlock(app.color.ColorState state, n0.r_2 modifier, functions.Function1 onColorChanged, boolean showThirdSlider, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.onColorChanged = onColorChanged;
        this.showThirdSlider = showThirdSlider;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only the composer comes from invoke; every other argument is the value captured by the
        // constructor. The changed flags are passed with bit 0 set (for example 4 becomes 5)
        // before going through a0.d_2.W.
        app.ui.motion.MotionKt.colorPickerPanel(state, modifier, onColorChanged, showThirdSlider, (app.sessions.coroutines.p_2) composer,
                a0.d_2.W(changed | 1));
        return Unit.INSTANCE;
    }
}
