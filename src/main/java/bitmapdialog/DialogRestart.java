/*
 * Keeps the six arguments of one ComposeUtils.renderDialog call in final fields, so that invoke
 * can run the same call again with whatever composer it is handed; that composer is cast to
 * runtime.UiComposer.
 */
package bitmapdialog;

import app.ui.components.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.UiComposer;

/** The restart of ComposeUtils.renderDialog with the arguments it was called with. */
public final class DialogRestart implements Function2 {
    public final String title;
    public final app.function.NullaryFunction getBitmap;
    public final bitmapstate.DialogState state;
    public final ui.Modifier modifier;
    public final app.function.NullaryFunction onCloseClick;
    /**
     * The flags of the recorded call. invoke ORs in 1 before passing them to a0.d_2.W, so 4
     * becomes 5 and 5 stays 5.
     */
    public final int changed;

    public DialogRestart(String title, app.function.NullaryFunction getBitmap, bitmapstate.DialogState state, ui.Modifier modifier, app.function.NullaryFunction onCloseClick, int changed) {
        this.title = title;
        this.getBitmap = getBitmap;
        this.state = state;
        this.modifier = modifier;
        this.onCloseClick = onCloseClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The changedArg passed to invoke is ignored; only the stored flags reach the call.
        ComposeUtils.renderDialog(title, getBitmap, state, modifier, onCloseClick, (UiComposer) composer, a0.d_2.W(changed | 1));
        return Unit.INSTANCE;
    }
}
