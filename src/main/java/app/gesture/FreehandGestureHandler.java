/*
 * Gesture and touch handler whose untyped fields take a different role for each constructor. Each
 * method casts the fields to the types its own constructor stored, so it works only on instances
 * built that way. With two Function1 callbacks and a TaskRunner, it builds a smoothed freehand
 * Path2 from start, segment and finish events and releases the path on finish or cancel. With two
 * Circles, onTouch turns drags inside the ring into angles. The t4 constructor serves a and
 * dispatchEvent.
 */
package app.gesture;

import kotlin.jvm.internal.Intrinsics;
import G.B_2;

import H.D_2;

import J4.d0_2;

import X2.j_2;

import Y2.i_2;

import android.content.Context;
import android.view.MotionEvent;

import app.callbacks.SwitchLambda;
import app.fill.TaskRunner;
import app.gesture2.StrokeListener;

import com.dalnono.skia.core.SkPathBuilderKt;

import drawing.SingleTouchEvent;

import kotlin.jvm.functions.Function1;

import geometry.Edge;

import refcount.ReferenceHandle;

import skia.wrapper.Path2;

import t4.l;

import u4.d_2;

import wheel.callbacks.TouchCallback;
import wheel.shapes.Circle;

public final class FreehandGestureHandler implements StrokeListener, d_2 {

    public final Object onUpdate;
    public final Object onComplete;
    public Object onCancel;
    public final Object lastPoint;
    public Object pathBuilder;
    /**
     * Guards a single release of the path, since finish and cancel each throw if it is already
     * true. The ring constructor starts it true, so moves before an accepted down are ignored.
     */
    public boolean finished;

    public FreehandGestureHandler(t4.d_2 host, s4.c_2 callback, t4.a_2 key) {
        this.lastPoint = host;
        this.onCancel = null;
        this.pathBuilder = null;
        this.finished = false;
        this.onUpdate = callback;
        this.onComplete = key;
    }

    @Override
    public void onSegment(SingleTouchEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Midpoint smoothing: the previous sample becomes the control point and the midpoint to
        // the new sample becomes the end point. For last (0, 0) and event (10, 4), this adds
        // quadTo(0, 0, 5, 2) and then moves last to (10, 4).
        Edge lastPoint = (Edge) this.lastPoint;
        float lastX = lastPoint.x;
        float centerX = (event.x + lastX) / 2.0f;
        float lastY = lastPoint.y;
        float centerY = (event.y + lastY) / 2.0f;
        SkPathBuilderKt.quadTo(((Path2) this.pathBuilder).id, lastX, lastY, centerX, centerY);
        lastPoint.x = event.x;
        lastPoint.y = event.y;
    }

    @Override
    public void onFinish(SingleTouchEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        ReferenceHandle handle = (Path2) this.pathBuilder;
        Edge lastPoint = (Edge) this.lastPoint;
        // The final segment ends exactly on the lift point rather than on a midpoint, and close
        // then joins the path back to the start.
        SkPathBuilderKt.quadTo(handle.id, lastPoint.x, lastPoint.y, event.x, event.y);
        SkPathBuilderKt.close(handle.id);

        ((Function1) this.onComplete).invoke(handle);
        // onComplete has already run when a repeated finish fails this requirement, but the path
        // is released only on the first finish.
        if (this.finished) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.finished = true;
        handle.release();
    }

    @Override
    public void a(r4.b_2 event) {
        ((t4.d_2) this.lastPoint).m.post(new i_2(11, this, event, false));
    }

    public void onTouch(MotionEvent event) {
        float newX = event.getX();
        Circle outerCircle = (Circle) this.onUpdate;
        // The gesture is the ring's when its down lands between the inner and the outer circle
        // (finished: not the ring's); the start and end callbacks frame it.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            float distance = (float) Math.hypot(newX - outerCircle.center.x, event.getY() - outerCircle.center.y);
            this.finished = distance < ((Circle) this.onComplete).radius || distance > outerCircle.radius;
            if (!this.finished) {
                ((TouchCallback) this.onCancel).invoke();
            }
        }
        if (this.finished) {
            return;
        }
        // Up or cancel ends the gesture and runs the end callback once; later moves are ignored
        // until the next accepted down.
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            this.finished = true;
            ((TouchCallback) this.lastPoint).invoke();
            return;
        }
        float dx = newX - outerCircle.center.x;
        float dy = event.getY() - outerCircle.center.y;
        Float angle;
        // A purely vertical offset gets a fixed angle, so atan never sees a division by zero. A
        // touch exactly on the center yields no angle and no callback.
        if (dx == 0.0f) {
            if (dy > 0.0f) {
                angle = 90.0f;
            } else if (dy < 0.0f) {
                angle = 270.0f;
            } else {
                angle = null;
            }
        } else {
            float radians = (float) Math.atan(dy / dx);
            float halfTurn = 180;
            float degrees = radians * halfTurn / 3.1415927f;
            // atan only covers two quadrants, so shift the result into 0 - 360
            if (!(dx > 0.0f) || !(dy >= 0.0f)) {
                // dx > 0 with dy >= 0 keeps the atan value, the left half adds 180, and dx > 0
                // with dy < 0 adds 360. For dx = -1 and dy = 1, atan gives -45, so the angle
                // becomes 135.
                if (dx < 0.0f && dy >= 0.0f || dx < 0.0f && dy < 0.0f) {
                    degrees += halfTurn;
                } else {
                    if (!(dx > 0.0f) || !(dy < 0.0f)) {
                        throw new RuntimeException();
                    }
                    degrees += (float) 360;
                }
            }
            angle = degrees;
        }
        // The callback gets 360 minus the angle, so dx = -1, dy = 1 sends 225, and a point
        // straight right of center sends 360 rather than 0.
        if (angle != null) {
            ((SwitchLambda) this.pathBuilder).invoke(360 - angle);
        }
    }

    public void dispatchEvent(r4.b_2 event) {
        // Looks up the listener for the key held in onComplete in the host's j map; with no entry,
        // the event is dropped.
        l listener = (l) ((t4.d_2) this.lastPoint).j.get((t4.a_2) this.onComplete);
        if (listener != null) {
            listener.m(event);
        }
    }

    @Override
    public void cancel() {
        ((TaskRunner) this.onCancel).invoke();
        // onCancel runs before this check, so a cancel after finish still invokes it and then
        // throws.
        if (this.finished) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.finished = true;
        ((Path2) this.pathBuilder).release();
    }

    @Override
    public void onStart(SingleTouchEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        ReferenceHandle handle = (Path2) this.pathBuilder;
        // Starts a new contour at the touch point and records that point as last, so the first
        // onSegment curves from here.
        SkPathBuilderKt.moveTo(handle.id, event.x, event.y);
        Edge lastPoint = (Edge) this.lastPoint;
        lastPoint.x = event.x;
        lastPoint.y = event.y;
        ((Function1) this.onUpdate).invoke(handle);
    }

    public FreehandGestureHandler(Context context, E8.a_2 settings, j_2 delegate) {
        this.onUpdate = context;
        this.onComplete = settings;
        this.onCancel = delegate;
        this.pathBuilder = new d0_2(this, true);
        this.lastPoint = new d0_2(this, false);
    }

    /**
     * Ring mode: onUpdate and onComplete hold the outer and inner circles, onCancel the start
     * callback, pathBuilder the angle callback and lastPoint the end callback.
     */
    public FreehandGestureHandler(Circle outerCircle, Circle innerCircle, TouchCallback startCallback, SwitchLambda angleCallback, TouchCallback endCallback) {
        Intrinsics.checkNotNullParameter(outerCircle, "outerCircle");
        Intrinsics.checkNotNullParameter(innerCircle, "innerCircle");
        this.onUpdate = outerCircle;
        this.onComplete = innerCircle;
        this.onCancel = startCallback;
        this.pathBuilder = angleCallback;
        this.lastPoint = endCallback;
        this.finished = true;
    }

    public FreehandGestureHandler(Function1 onUpdate, Function1 onComplete, TaskRunner onCancel) {
        this.onUpdate = onUpdate;
        this.onComplete = onComplete;
        this.onCancel = onCancel;
        this.pathBuilder = new Path2();
        this.lastPoint = new Edge();
    }

    public FreehandGestureHandler(int color, float value, D_2 context) {
        this.onUpdate = context;
        this.onComplete = a0.d_2.K(color);
        this.onCancel = a0.d_2.J(value);
        this.lastPoint = new B_2(color, 30, 100);
    }
}
