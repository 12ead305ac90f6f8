/*
 * Holds a callback and a CanvasSize. When invoked as a no-argument action, it passes that size to
 * the callback and returns Unit.
 */
package app.sketchbook.ui;

import kotlin.Unit;

public final class ActionLambda2 implements T9.a_2 {
    public final int kind;
    public final T9.k callback;
    public final CanvasSize item;

    public ActionLambda2(T9.k callback, CanvasSize item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // The kind 0 branch and every other kind make the same call with the stored item.
        switch (kind) {
            case 0: {
                callback.invoke(item);
                break;
            }
            default: {
                callback.invoke(item);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
