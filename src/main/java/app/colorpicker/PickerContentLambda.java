/*
 * Replays a PanelUtil.ColorPanel call with the captured start value, flag, change callback,
 * modifier and content function when it is invoked with a composer, and returns the unit value.
 */
package app.colorpicker;

import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.function.UnaryFunction;

import base.UnitValue;

import modifiers.Modifier;

import panels.PanelUtil;

import runtime.ComposeHelpers;
import runtime.Composer;

public final class PickerContentLambda
implements BinaryFunction {
    public final long start;
    public final boolean flag;
    public final UnaryFunction onChange;
    public final Modifier state;
    public final NullaryFunction content;

    public PickerContentLambda(long start, boolean flag, UnaryFunction onChange, Modifier state, NullaryFunction content, int flags) {
        this.start = start;
        this.flag = flag;
        this.onChange = onChange;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // The changed argument is only dereferenced, so null throws NullPointerException. The
        // flags are always derived from the fixed value 7, not from any captured field.
        int changedFlags = ComposeHelpers.updateChangedFlags(7);
        PanelUtil.ColorPanel(this.start, (boolean)this.flag, this.onChange, this.state, this.content, composer, changedFlags);
        return UnitValue.instance;
    }
}
