package bitmapdialog;

import app.function.UnaryFunction;

import bitmapstate.DialogState;

/**
 * The bitmap dialog's callbacks that take a value (ComposeUtils.renderDialog and renderItemSheet; found nowhere under another name):
 * kind 1, the picker's pick, selects the item; kinds 0, 2 and 3 take the results of the dialog's three launchers, which the first
 * commit doesn't say what to do with: they throw.
 */
public final class StateSetter implements UnaryFunction {
    public final DialogState state;
    public final int kind;

    public StateSetter(DialogState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 1) {
            throw new UnsupportedOperationException("the bitmap dialog's launcher result " + kind + " is not in the first commit");
        }
        state.selection.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
