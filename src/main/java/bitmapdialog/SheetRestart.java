/*
 * Keeps the seven arguments of one ComposeUtils.renderItemSheet call in final fields, the sheet's
 * three action callbacks among them, so that invoke can repeat that call with the composer it is
 * given. The call must receive the same state and callbacks again, so none of the fields can be
 * reassigned.
 */
package bitmapdialog;

import app.ui.components.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.UiComposer;

/** The restart of ComposeUtils.renderItemSheet with the arguments it was called with. */
public final class SheetRestart implements Function2 {
    public final bitmapstate.DialogState state;
    public final app.function.NullaryFunction onCloseClick;
    public final app.function.NullaryFunction primaryAction;
    public final app.function.NullaryFunction secondaryAction;
    public final app.function.NullaryFunction tertiaryAction;
    public final ui.Modifier modifier;
    /**
     * The recorded call's flags. invoke sets their lowest bit before passing them to a0.d_2.W, so
     * 6 becomes 7 and 7 is unchanged.
     */
    public final int changed;

    public SheetRestart(bitmapstate.DialogState state, app.function.NullaryFunction onCloseClick, app.function.NullaryFunction primaryAction, app.function.NullaryFunction secondaryAction, app.function.NullaryFunction tertiaryAction, ui.Modifier modifier, int changed) {
        this.state = state;
        this.onCloseClick = onCloseClick;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The composer must be a runtime.UiComposer, or the cast throws. The changedArg invoke
        // receives is not used.
        ComposeUtils.renderItemSheet(state, onCloseClick, primaryAction, secondaryAction, tertiaryAction, modifier, (UiComposer) composer, a0.d_2.W(changed | 1));
        return Unit.INSTANCE;
    }
}
