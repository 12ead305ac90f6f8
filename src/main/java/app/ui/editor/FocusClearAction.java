/*
 * Keyboard action handler that clears focus through the captured FocusManager. Every kind does the
 * same thing: it checks that the receiver scope is non-null first, then returns Unit.
 * CardContent's text field uses kind 0 as its done action.
 */
package app.ui.editor;

import checks.Intrinsics;

import core.Unit;

import focus.FocusManager;

import functions.Function1;

import keyboard.KeyboardActionScope;

/**
 * Clears focus when the keyboard action is triggered.
 */
public final class FocusClearAction implements Function1 {
    public final int kind;
    public final FocusManager focusManager;

    public FocusClearAction(FocusManager focusManager, int kind) {
        this.kind = kind;
        this.focusManager = focusManager;
    }

    /**
     * The argument is the KeyboardActionScope receiver; a null one fails the non-null check before
     * focus is touched.
     */
    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        KeyboardActionScope keyboardActionScope = (KeyboardActionScope) o;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
                FocusManager.clearFocus(focusManager);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
                FocusManager.clearFocus(focusManager);
                break;
            default:
                Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
                FocusManager.clearFocus(focusManager);
                break;
        }
        return Unit.INSTANCE;
    }
}
