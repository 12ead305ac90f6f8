package input;

import android.view.MotionEvent;

import app.drawing.RenderThreadHelpers;
import app.drawing.events.DrawingPageActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The drawing surface's touches go to the open drawing on the render thread (the new phone page; the two first pages use SwitchLambda 20 / 21). */
public final class MotionEventHandler implements Function1<MotionEvent, Unit> {
    public final int kind;
    public final DrawingPageActivity activity;

    public MotionEventHandler(int kind, DrawingPageActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(MotionEvent event) {
        RenderThreadHelpers.dispatchMotionEvent(this.activity.getViewModel().touchTarget, event);
        return Unit.INSTANCE;
    }
}
