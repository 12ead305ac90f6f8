/*
 * Turns touch events into changes of the controller's active flag, and the mode given at
 * construction chooses the behaviour. Mode 0 sets active to whether the event's position hits the
 * dial. A touch elsewhere therefore makes DialRenderer draw the frame at 0.3 and leave out the
 * icons. Any other mode sets active back to true.
 */
package dial;

import E9.Unit;

import T9.Function1;

import geometry.ImageTarget;

import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;

public final class TouchEventHandler implements Function1 {
    public final int mode;
    public final DialController controller;

    public TouchEventHandler(DialController dialController, int i) {
        this.mode = i;
        this.controller = dialController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                MotionEvent motionEvent = (MotionEvent) obj;
                Intrinsics.checkNotNullParameter(motionEvent, "it");
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                DialController dialController = this.controller;
                dialController.active = dialController.hitTest(new ImageTarget(x, y));
                return Unit.INSTANCE;
            default:
                // The event is only null-checked here; its contents do not matter in this mode.
                MotionEvent motionEvent2 = (MotionEvent) obj;
                Intrinsics.checkNotNullParameter(motionEvent2, "it");
                this.controller.active = true;
                return Unit.INSTANCE;
        }
    }
}
