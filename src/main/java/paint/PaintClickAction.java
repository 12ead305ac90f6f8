package paint;

import core.Unit;

import functions.Action0;
import functions.Function1;

/**
 * A row's click in app.ui.editor.CardContent's option list (kind 0, the only kind named): the callback takes the row's
 * item. Missing from the first commit.
 */
public final class PaintClickAction implements Action0 {
    public final int kind;
    public final Function1 callback;
    public final Object item;

    public PaintClickAction(int kind, Function1 callback, Object item) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        callback.invoke(item);
        return Unit.INSTANCE;
    }
}
