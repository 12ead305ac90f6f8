/*
 * Turns a one-finger drag around rotationCenter into rotation callbacks. A DragGestureDetector
 * handles the touches, and RotationCallbackAdapter instances act as its filter, start, move and
 * end callbacks. They set isRotating from startFilter, keep lastAngle, and call onRotationStart,
 * onRotate and onRotationEnd. The cancel callback is a DispatchAction built from this detector.
 * handleTouch only forwards events.
 */
package gesture;

import android.view.MotionEvent;

import hooks.DefaultAction;
import app.drawing.actions2.DispatchAction;
import app.functions.Action0;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import geometry.Location;

public final class RotationGestureDetector {
    public final DragGestureDetector dragDetector;
    public boolean isRotating;
    public float lastAngle;
    public final Function1 onRotate;
    public final Function0 onRotationCancel;
    public final Function0 onRotationEnd;
    public final Function0 onRotationStart;
    public final Location rotationCenter;
    public final Function1 startFilter;

    public RotationGestureDetector(Location rotationCenter, Function0 onRotationStart, Function1 onRotate, Function0 onRotationEnd, Function0 onRotationCancel, Function1 startFilter, float slop) {
        Intrinsics.checkNotNullParameter(rotationCenter, "rotationCenter");
        Intrinsics.checkNotNullParameter(onRotationStart, "onRotationStart");
        Intrinsics.checkNotNullParameter(onRotationEnd, "onRotationEnd");
        Intrinsics.checkNotNullParameter(onRotationCancel, "onRotationCancel");
        this.rotationCenter = rotationCenter;
        this.onRotationStart = onRotationStart;
        this.onRotate = onRotate;
        this.onRotationEnd = onRotationEnd;
        this.onRotationCancel = onRotationCancel;
        this.startFilter = startFilter;
        RotationCallbackAdapter rotationCallbackAdapter = new RotationCallbackAdapter(this, 0);
        RotationCallbackAdapter rotationCallbackAdapter2 = new RotationCallbackAdapter(this, 1);
        RotationCallbackAdapter rotationCallbackAdapter3 = new RotationCallbackAdapter(this, 2);
        RotationCallbackAdapter rotationCallbackAdapter4 = new RotationCallbackAdapter(this, 3);
        // Adapter variants 0 to 3 fill the filter, start, move and end slots in that order.
        this.dragDetector = new DragGestureDetector(rotationCallbackAdapter, rotationCallbackAdapter2, rotationCallbackAdapter3, rotationCallbackAdapter4, (Action0) (Function0) new DispatchAction(17, this), slop);
    }

    public final void handleTouch(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.dragDetector.handleTouch(event);
    }

    // Bits in defaults replace the matching callbacks with default actions; the slop is zero.
    public RotationGestureDetector(Location rotationCenter, Function0 onRotationStart, Function1 onRotate, Function0 onRotationEnd, Function0 onRotationCancel, Function1 startFilter, int defaults) {
        // A defaults value of 2 replaces only onRotationStart, 8 only onRotationEnd, 0x10 only
        // onRotationCancel, and 0x1A all three; other bits are ignored. Replacement happens before
        // the primary constructor's null checks, so a null callback whose bit is set passes them.
        this(rotationCenter, (defaults & 2) != 0 ? new DefaultAction(26) : onRotationStart, onRotate, (defaults & 8) != 0 ? new DefaultAction(26) : onRotationEnd,
                (defaults & 0x10) != 0 ? new DefaultAction(26) : onRotationCancel, startFilter, 0.0F);
    }
}
