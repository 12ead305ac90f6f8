/*
 * Calls onLongPress on an up that comes at most 500 ms after the down. This happens only when a
 * single pointer was seen and no earlier event of the gesture moved it more than half the slop.
 * pointers, moved and downTime hold the per-gesture state, and each down resets them.
 */
package gesture;

import android.view.MotionEvent;

import app.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import geometry.MutableLocation;
import geometry.ImageTarget;

import java.util.LinkedHashMap;

public final class LongPressDetector {
    public long downTime;
    public final MutableLocation longPressPoint;
    public boolean moved;
    public final Function1 onLongPress;
    public final LinkedHashMap pointers;
    public final float slop;

    public LongPressDetector(float slop, Function1 onLongPress) {
        this.slop = slop;
        this.onLongPress = onLongPress;
        this.pointers = new LinkedHashMap();
        this.longPressPoint = new MutableLocation();
    }

    public final void handleTouch(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.getActionMasked() == 0) {
            this.moved = false;
            this.pointers.clear();
            this.downTime = System.currentTimeMillis();
        }
        if (this.moved) {
            return;
        }
        // Positions are recorded only on down and pointer-down, and only for ids not yet seen, so
        // each pointer keeps its first position.
        if (event.getActionMasked() == 0 || event.getActionMasked() == 5) {
            int pointerCount = event.getPointerCount();
            for (int i = 0; i < pointerCount; i++) {
                int pointerId = event.getPointerId(i);
                if (!this.pointers.keySet().contains(Integer.valueOf(pointerId))) {
                    this.pointers.put(Integer.valueOf(pointerId), new ImageTarget(event.getX(i), event.getY(i)));
                }
            }
        }
        int pointerCount2 = event.getPointerCount();
        for (int i2 = 0; i2 < pointerCount2; i2++) {
            int pointerId2 = event.getPointerId(i2);
            // Every pointer in the event must already be in pointers, because its start is read
            // without a null check. With slop 20, a move of more than 10 on either axis marks the
            // gesture as moved.
            if (Math.abs(event.getX(i2) - ((ImageTarget) this.pointers.get(Integer.valueOf(pointerId2))).x) > this.slop / 2 || Math.abs(event.getY(i2) - ((ImageTarget) this.pointers.get(Integer.valueOf(pointerId2))).y) > this.slop / 2) {
                this.moved = true;
                break;
            }
        }
        // A second pointer at any point leaves two entries in pointers, so no callback fires.
        if (event.getActionMasked() != 1 || System.currentTimeMillis() - this.downTime > 500 || 1 != this.pointers.size()) {
            return;
        }
        // The same point instance is reused and overwritten on each call, so listeners must copy it
        // to keep it.
        MutableLocation edge = this.longPressPoint;
        edge.x = event.getX();
        edge.y = event.getY();
        this.onLongPress.invoke(edge);
    }
}
