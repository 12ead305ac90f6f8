/*
 * Moves a shape when the user drags its body rather than one of its controls. onDown tests the
 * touch point against the handle, the four corners and the sides, and stores the answer in inside,
 * which is true when a control was hit. That flag then decides, for the whole gesture, whether
 * move, up and cancel do anything. When no control was hit, events go to a
 * TranslateGestureDetector whose dispatcher reports movement through onDrag.
 */
package app.syberex;

import app.gesture2.GestureHandler;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import geometry.ImageTarget;

import geometry.MutableLocation;

import kotlin.jvm.internal.Intrinsics;

import polymodel.Corner;

import polymodel.CornerRect;

import gesture.TranslateGestureDetector;

import app.editor.actions.DispatchFunction2;


import com.bumptech.glide.c_2;

import android.view.MotionEvent;

public final class PolyInsideTouchHandler implements GestureHandler {
    public final TranslateGestureDetector gestureDetector;
    public final CornerRect polyPoints;
    public final Function0 onStart;
    public final Function0 onFinish;
    public boolean inside;
    public boolean pressed;

    public PolyInsideTouchHandler(CornerRect polyPoints, Function0 onStart, Function1 onDrag, Function0 onFinish) {
        Intrinsics.checkNotNullParameter(polyPoints, "polyPoints");
        this.polyPoints = polyPoints;
        this.onStart = onStart;
        this.onFinish = onFinish;
        // One scratch location is created per handler and given to the drag dispatcher together
        // with onDrag and this handler.
        MutableLocation scratch = new MutableLocation();
        this.gestureDetector = new TranslateGestureDetector(
            new DispatchFunction2(this, scratch, onDrag, 15)
        );
    }

    @Override
    public final void onDown(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The raw view coordinates of the touch are tested directly against the CornerRect points,
        // with no conversion.
        ImageTarget location = new ImageTarget(event.getX(), event.getY());
        CornerRect rect = this.polyPoints;
        Intrinsics.checkNotNullParameter(rect, "polyPoints");
        // Touches on the handle, a corner or a side do not start a translation
        boolean z2 = true;
        if (!c_2.w(location, rect.handle)) {
            Corner[] enumValues = Corner.values();
            Corner hitCorner = null;
            int i = 0;
            // Corners are tried in Corner.values() order and the loop stops at the first hit. Only
            // whether a hit was found is used afterwards.
            while (i < enumValues.length) {
                if (c_2.w(location, rect.cornerPoint(enumValues[i]))) {
                    hitCorner = enumValues[i];
                    break;
                }
                i++;
            }
            // The side test runs only when neither the handle nor any corner matched. A touch
            // counts as the body only when all three tests miss.
            if (hitCorner == null && CornerRect.findMatchingEnum(rect, location) == null) {
                z2 = false;
            }
        }
        this.inside = z2;
        // The down event reaches the detector only for body touches. A touch on a control
        // therefore never starts a translation.
        if (!this.inside) {
            this.gestureDetector.handleTouch(event);
        }
    }

    @Override
    public final void onMove(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (this.inside) {
            return;
        }
        this.gestureDetector.handleTouch(event);
    }

    @Override
    public final void onUp(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (this.inside) {
            return;
        }
        // The up event is forwarded and the finish reported only while pressed is set. An up
        // without a recorded press does nothing.
        if (this.pressed) {
            this.gestureDetector.handleTouch(event);
            this.onFinish.invoke();
        }
    }

    @Override
    public final void cancel() {
        if (this.inside) {
            return;
        }
        // Unlike onUp, cancel reports the finish without sending any event to the detector.
        if (this.pressed) {
            this.onFinish.invoke();
        }
    }
}
