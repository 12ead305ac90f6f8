package app.callbacks;

import altezo.textediting.TextEditingExtension;

import drawing.environment.BaseEnvironment;

import extensions.ExtensionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The render-thread action of app/ui/editor/EditTextCallback kind 0 (setTextEditingText), missing from the first
 * commit: written from its one caller, {@code new TextEditingAction(text, 0)}. Kind 0 sets the open text editing's
 * text (nothing while none is open) and syncs the text panel.
 */
public final class TextEditingAction implements Function1 {
    public final Object value;
    public final int kind;

    public TextEditingAction(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseEnvironment environment = (BaseEnvironment) obj;
        TextEditingExtension textEditing = ExtensionUtils.getTextEditingExtension(environment);
        if (textEditing != null) {
            textEditing.setText((String) value);
        }
        TextEditingSupport.syncTextEditingPanel(environment);
        return Unit.INSTANCE;
    }
}
