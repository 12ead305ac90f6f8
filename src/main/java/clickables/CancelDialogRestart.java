/*
 * Holds every argument of ComposeUtils.renderCancelDialog so that a recomposition can call it
 * again with exactly the same values.
 */
package clickables;

import app.ui.components.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.UiComposer;

/** The restart of ComposeUtils.renderCancelDialog with the arguments it was called with. */
public final class CancelDialogRestart implements Function2 {
    public final Float progress;
    public final app.function.NullaryFunction onCancelClick;
    public final String message;
    public final app.function.NullaryFunction onDismiss;
    public final boolean cancelable;
    public final int changed;

    public CancelDialogRestart(Float progress, app.function.NullaryFunction onCancelClick, String message, app.function.NullaryFunction onDismiss, boolean cancelable, int changed) {
        this.progress = progress;
        this.onCancelClick = onCancelClick;
        this.message = message;
        this.onDismiss = onDismiss;
        this.cancelable = cancelable;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The flags given at construction, with their lowest bit set, go through a0.d_2.W; the
        // changedArg passed at restart is ignored.
        ComposeUtils.renderCancelDialog(progress, onCancelClick, message, onDismiss, cancelable, (UiComposer) composer, a0.d_2.W(changed | 1));
        return Unit.INSTANCE;
    }
}
