package app.gradientui;

import app.gesture2.StrokeGestureHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The drag callbacks of the gradient's inner-node drag (StrokeGestureHandler mode 1), each given the
 * ratio along the line and the point. Kind 0 (a move) hands the dragged node's index and the ratio to
 * the handler's target; kind 1 (the end) calls its secondTarget. Both do nothing when no inner node is
 * dragged.
 */
public final class HandlerCallback implements Function2 {
    public final StrokeGestureHandler handler;
    public final int kind;

    public HandlerCallback(StrokeGestureHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object ratio, Object point) {
        Object index = this.handler.thirdTarget;
        if (index != null) {
            if (this.kind == 0) {
                ((Function2) this.handler.target).invoke(index, ratio);
            } else {
                ((Function0) this.handler.secondTarget).invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
