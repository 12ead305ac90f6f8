/*
 * Keeps the arguments of one ComposeUtils.renderPositiveDialog call: the items, the confirm title
 * and both callbacks. Invoking the object with a composer calls renderPositiveDialog again with
 * exactly these values.
 */
package dialogs;

import app.ui.components.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.UiComposer;

/** The restart of ComposeUtils.renderPositiveDialog with the arguments it was called with. */
public final class PositiveDialogRestart implements Function2 {
    public final java.util.List items;
    public final String positiveButtonTitle;
    public final app.function.UnaryFunction onPositiveButtonClicked;
    public final app.function.NullaryFunction onDismissRequest;
    public final int changed;

    public PositiveDialogRestart(java.util.List items, String positiveButtonTitle, app.function.UnaryFunction onPositiveButtonClicked, app.function.NullaryFunction onDismissRequest, int changed) {
        this.items = items;
        this.positiveButtonTitle = positiveButtonTitle;
        this.onPositiveButtonClicked = onPositiveButtonClicked;
        this.onDismissRequest = onDismissRequest;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // composer must be a UiComposer or the cast throws. The stored changed value gets bit 1
        // set before a0.d_2.W, so 0 becomes 1 and 2 becomes 3.
        ComposeUtils.renderPositiveDialog(items, positiveButtonTitle, onPositiveButtonClicked, onDismissRequest, (UiComposer) composer, a0.d_2.W(changed | 1));
        return Unit.INSTANCE;
    }
}
