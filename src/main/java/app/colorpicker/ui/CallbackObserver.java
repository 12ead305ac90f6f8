/*
 * Adapts a no-argument callback to a one-argument observer: every variant ignores the received
 * page, runs the callback and returns Unit.
 */
package app.colorpicker.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import altezo.colorpicker.model.ColorPickerPage;

import kotlin.jvm.functions.Function1;

public final class CallbackObserver implements Function1 {
    public final int variant;
    public final Function0 callback;

    public CallbackObserver(Function0 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object o) {
        // The cast still throws ClassCastException when the argument is anything other than a
        // ColorPickerPage or null.
        ColorPickerPage it = (ColorPickerPage) o;
        switch (variant) {
            case 0:
                callback.invoke();
                break;
            default:
                callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
