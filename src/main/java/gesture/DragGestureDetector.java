/*
 * Turns a MotionEvent stream into drag callbacks. On a down, onDownFilter decides whether to
 * follow the gesture. Movement of at least slop from the down point starts a drag, and later moves
 * and the up are reported as drag moves and a drag end. Any action other than down, up or move,
 * such as a cancel or a second pointer going down, calls onCancel and ignores the rest of the
 * gesture.
 */
package gesture;

import android.view.MotionEvent;

import extensions.ExtensionUtils;
import app.functions.Action0;
import app.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import geometry.ImageTarget;
import app.geometry.PointConstants;

public final class DragGestureDetector {
    public ImageTarget currentPoint;
    public ImageTarget downPoint;
    public boolean dragStarted;
    public boolean ignoreGesture;
    public final Action0 onCancel;
    public final Function1 onDownFilter;
    public final Function1 onDragEnd;
    public final Function1 onDragMove;
    public final Function1 onDragStart;
    public final float slop;

    public DragGestureDetector(Function1 onDownFilter, Function1 onDragStart, Function1 onDragMove, Function1 onDragEnd, Action0 onCancel, float slop) {
        this.onDownFilter = onDownFilter;
        this.onDragStart = onDragStart;
        this.onDragMove = onDragMove;
        this.onDragEnd = onDragEnd;
        this.onCancel = onCancel;
        this.slop = slop;
        ImageTarget imageTarget = PointConstants.ORIGIN;
        this.currentPoint = imageTarget;
        this.downPoint = imageTarget;
    }

    public final void handleTouch(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Once a gesture is ignored, only the next down gets through.
        if (this.ignoreGesture && event.getActionMasked() != 0) {
            return;
        }
        // Only the first pointer's coordinates are read, and currentPoint is updated before the
        // action is checked.
        this.currentPoint = new ImageTarget(event.getX(), event.getY());
        int actionMasked = event.getActionMasked();
        if (actionMasked == 0) {
            // onDownFilter must return a non-null Boolean. False makes every later event up to the
            // next down return early.
            this.ignoreGesture = !((Boolean) this.onDownFilter.invoke(this.currentPoint)).booleanValue();
            this.downPoint = this.currentPoint;
            this.dragStarted = false;
        } else if (actionMasked == 1) {
            // An up without a started drag still reports start, move and end together if it lies
            // at least slop from the down point. A tap that never reaches slop reports nothing.
            if (!this.dragStarted && ExtensionUtils.distance(this.downPoint, this.currentPoint) >= this.slop) {
                this.onDragStart.invoke(this.downPoint);
                this.onDragMove.invoke(this.currentPoint);
                this.onDragEnd.invoke(this.currentPoint);
            } else if (this.dragStarted) {
                this.onDragMove.invoke(this.currentPoint);
                this.onDragEnd.invoke(this.currentPoint);
            }
        } else if (actionMasked != 2) {
            this.ignoreGesture = true;
            this.onCancel.invoke();
        } else {
            if (!this.dragStarted && ExtensionUtils.distance(this.downPoint, this.currentPoint) >= this.slop) {
                this.dragStarted = true;
                // onDragStart gets the down point, not the current one. The same move event is
                // then reported as the first drag move.
                this.onDragStart.invoke(this.downPoint);
            }
            if (this.dragStarted) {
                this.onDragMove.invoke(this.currentPoint);
            }
        }
    }
}
