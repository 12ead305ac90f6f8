/*
 * Fans every gesture event out to a fixed set of handlers, calling each in the order they were
 * given to the constructor. With no handlers every call does nothing.
 */
package app.gesture2;

import android.view.MotionEvent;

import collections.ArrayUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeGestureHandler implements GestureHandler {

    public final ArrayList handlers;

    public CompositeGestureHandler(GestureHandler... handlers) {
        Intrinsics.checkNotNullParameter(handlers, "handlers");
        // List order is the call order for every event. An exception from one handler propagates
        // and skips the handlers after it.
        this.handlers = ArrayUtils.toArrayList(handlers);
    }

    @Override // app.gesture2.GestureHandler
    public final void cancel() {
        Iterator it = this.handlers.iterator();
        while (it.hasNext()) {
            ((GestureHandler) it.next()).cancel();
        }
    }

    @Override // app.gesture2.GestureHandler
    public final void onDown(MotionEvent event) {
        // The same MotionEvent instance goes to every handler, so a handler that changes it
        // affects those called after it.
        Intrinsics.checkNotNullParameter(event, "event");
        Iterator it = this.handlers.iterator();
        while (it.hasNext()) {
            ((GestureHandler) it.next()).onDown(event);
        }
    }

    @Override // app.gesture2.GestureHandler
    public final void onMove(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Iterator it = this.handlers.iterator();
        while (it.hasNext()) {
            ((GestureHandler) it.next()).onMove(event);
        }
    }

    @Override // app.gesture2.GestureHandler
    public final void onUp(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Iterator it = this.handlers.iterator();
        while (it.hasNext()) {
            ((GestureHandler) it.next()).onUp(event);
        }
    }
}
