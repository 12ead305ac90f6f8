/*
 * Adapts a no-argument ArgumentProvider to Function1: invoke ignores both its argument and the
 * kind, calls the provider once, and always returns Unit.INSTANCE.
 */
package app.colorpicker.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageCallback implements Function1 {
    public final ArgumentProvider callback;
    public final int kind;

    public PageCallback(final ArgumentProvider callback, final int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(final Object it) {
        switch (kind) {
            case 0 -> callback.invoke();
            default -> callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
