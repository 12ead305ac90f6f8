/*
 * Keeps the arguments of one ComposeUtils.renderColorRow call. Invoking the object with a composer
 * calls renderColorRow again with the same label, enabled flag and callbacks.
 */
package dialogs;

import app.ui.components.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.UiComposer;

/** The restart of ComposeUtils.renderColorRow (kind 1) with the arguments it was called with. */
public final class ButtonRowRestart implements Function2 {
    public final String label;
    public final boolean enabled;
    public final app.function.NullaryFunction onConfirm;
    public final app.function.NullaryFunction onCancel;
    public final int changed;
    public final int kind;

    public ButtonRowRestart(String label, boolean enabled, app.function.NullaryFunction onConfirm, app.function.NullaryFunction onCancel, int changed, int kind) {
        this.label = label;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // composer must be a UiComposer or the cast throws. The stored changed value gets bit 1
        // set before a0.d_2.W, so 0 becomes 1, 6 becomes 7 and 7 stays 7.
        ComposeUtils.renderColorRow(label, enabled, onConfirm, onCancel, (UiComposer) composer, a0.d_2.W(changed | 1));
        return Unit.INSTANCE;
    }
}
