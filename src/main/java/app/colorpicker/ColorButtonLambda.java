/*
 * Wraps a stored color, enabled flag and change callback in a two-argument callable. When it is
 * invoked with a composer, it renders UiUtils.ColorPreview from those captured values and returns
 * the unit value.
 */
package app.colorpicker;

import app.function.BinaryFunction;
import app.function.UnaryFunction;

import app.ui.UiUtils;

import base.UnitValue;

import runtime.ComposeHelpers;
import runtime.Composer;

public final class ColorButtonLambda
implements BinaryFunction {
    public final long color;
    public final boolean enabled;
    public final UnaryFunction onChange;
    public final int flags;

    public ColorButtonLambda(long color, boolean enabled, UnaryFunction onChange, int flags) {
        this.color = color;
        this.enabled = enabled;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The incoming changed argument is unboxed and then ignored. The flags passed on are
        // always the stored flags with bit 1 set, so stored 0 becomes 1 and stored 4 becomes 5.
        int changedFlags = ComposeHelpers.updateChangedFlags(1 | this.flags);
        UiUtils.ColorPreview(this.color, this.enabled, this.onChange, composer, changedFlags);
        return UnitValue.instance;
    }
}
