/*
 * Adapts plain functions to the GestureHandler interface in one of two modes, fixed by the
 * constructor used. In mode 0 the callback is asked on each down for that gesture's handler, which
 * then gets the down and every later move, up and cancel until the next down replaces it. In mode
 * 1 the callback itself gets every down, move and up event and its result is dropped, while cancel
 * runs a separate action held in target.
 */
package app.gesture2;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackGestureHandler implements GestureHandler {

    /**
     * 0 for the one-argument constructor and 1 for the two-argument one; every method switches on
     * it.
     */
    public final int mode;

    public final Function1 callback;

    // Mode 0: the handler returned by the callback on down; mode 1: the cancel action
    public Object target;

    /**
     * Mode 0: the callback must map a down event to a GestureHandler, or to null, in which case
     * that gesture goes unhandled.
     */
    public CallbackGestureHandler(Function1 callback) {
        this.mode = 0;
        this.callback = callback;
    }

    @Override // app.gesture2.GestureHandler
    public final void cancel() {
        switch (this.mode) {
            case 0: {
                // target still holds the handler from the latest down, because nothing clears it
                // after up or cancel.
                GestureHandler gestureHandler = (GestureHandler) this.target;
                if (gestureHandler != null) {
                    gestureHandler.cancel();
                }
                return;
            }
            default:
                ((Function0) this.target).invoke();
                return;
        }
    }

    @Override // app.gesture2.GestureHandler
    public final void onDown(MotionEvent event) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(event, "event");
                // Replacing target on each down means a gesture's moves and ups reach only the
                // handler chosen at its own down. A null result leaves them unhandled.
                GestureHandler gestureHandler = (GestureHandler) this.callback.invoke(event);
                this.target = gestureHandler;
                if (gestureHandler != null) {
                    gestureHandler.onDown(event);
                }
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(event, "event");
                this.callback.invoke(event);
                return;
        }
    }

    @Override // app.gesture2.GestureHandler
    public final void onMove(MotionEvent event) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(event, "event");
                GestureHandler gestureHandler = (GestureHandler) this.target;
                if (gestureHandler != null) {
                    gestureHandler.onMove(event);
                }
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(event, "event");
                this.callback.invoke(event);
                return;
        }
    }

    @Override // app.gesture2.GestureHandler
    public final void onUp(MotionEvent event) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(event, "event");
                GestureHandler gestureHandler = (GestureHandler) this.target;
                if (gestureHandler != null) {
                    gestureHandler.onUp(event);
                }
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(event, "event");
                this.callback.invoke(event);
                return;
        }
    }

    /**
     * Mode 1: onCancel must be non-null, since cancel invokes it without a check.
     */
    public CallbackGestureHandler(Function1 callback, Function0 onCancel) {
        this.mode = 1;
        this.callback = callback;
        this.target = onCancel;
    }
}
