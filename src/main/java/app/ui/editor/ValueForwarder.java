/*
 * Click action that reads the state's current value when invoked, not when built, and passes it to
 * the callback. Kinds 0 and 2 trim the text first, and kind 3 requires a non-null DialogValue. The
 * other kinds forward an ExportFormat, SettingOption or SettingVariant as stored.
 */
package app.ui.editor;

import app.sessions.coroutines.AnimatableState;

import checks.Intrinsics;

import com.dalnono.lantalio.gallery.model.ExportFormat;

import core.Unit;

import dialog.DialogValue;

import functions.Action0;
import functions.Function1;

import settings.SettingOption;
import settings.SettingVariant;

import text.StringsKt;

/**
 * Sends the current state value to the callback when the action is triggered.
 */
public final class ValueForwarder implements Action0 {
    public final int kind;
    public final Function1 callback;
    public final AnimatableState state;

    public ValueForwarder(Function1 callback, AnimatableState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // CardContent uses kind 0 for its text field confirm and kind 1 for its export format
        // confirm.
        switch (kind) {
            case 0: {
                // Trimming drops leading and trailing whitespace, so "  sketch " becomes "sketch".
                String trimmed = StringsKt.trim((String) state.getValue()).toString();
                callback.invoke(trimmed);
                break;
            }
            case 1: {
                ExportFormat value = (ExportFormat) state.getValue();
                callback.invoke(value);
                break;
            }
            case 2: {
                String trimmed = StringsKt.trim((String) state.getValue()).toString();
                callback.invoke(trimmed);
                break;
            }
            case 3: {
                DialogValue value = (DialogValue) state.getValue();
                // A null value fails here with an exception before the callback runs.
                Intrinsics.checkNotNull(value);
                callback.invoke(value);
                break;
            }
            case 4: {
                SettingOption value = (SettingOption) state.getValue();
                callback.invoke(value);
                break;
            }
            default: {
                SettingVariant value = (SettingVariant) state.getValue();
                callback.invoke(value);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
