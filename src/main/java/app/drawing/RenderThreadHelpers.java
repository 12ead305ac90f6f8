/*
 * Routes work onto an environment handler's render thread. runOnRenderThread runs an action inline
 * when already on that thread; otherwise it posts the action as a DispatchRunnable under initSlot.
 * The blocking variant adds a two-party barrier to hand the result back. withRenderer and its
 * three aliases wrap a one-argument callback so it receives the environment. Motion events travel
 * separately under motionSlot, and the static initializer fixes both slots once.
 */
package app.drawing;

import android.view.MotionEvent;

import app.callbacks.SwitchLambda;
import app.collections.ArrayUtils;
import app.editor.ActionHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KClass;

import drawing.environment.EnvironmentHandler;

import java.util.ArrayList;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.TimeUnit;

public abstract class RenderThreadHelpers {
    public static final int initSlot;
    public static final int motionSlot;

    public static final void runOnRenderThread(EnvironmentHandler handler, Function0 action) {
        Intrinsics.checkNotNullParameter(handler, "<this>");
        if (Intrinsics.areEqual(Thread.currentThread(), handler.thread)) {
            action.invoke();
            return;
        }
        DispatchRunnable task = new DispatchRunnable(0, action);
        EnvironmentHandler.sendMessage(handler, initSlot, 0, 0, task, 6);
    }

    public static final Object runOnRenderThreadBlocking(EnvironmentHandler handler, Function0 call) {
        try {
            Intrinsics.checkNotNullParameter(handler, "<this>");
            // Running inline here avoids awaiting a barrier whose other party would need this same
            // blocked thread.
            if (Intrinsics.areEqual(Thread.currentThread(), handler.thread)) {
                return call.invoke();
            }
            // The two parties are this caller and SwitchTask kind 1, which stores the result in
            // res before awaiting; a 30 s timeout or a broken barrier is rethrown unchecked.
            CyclicBarrier barrier = new CyclicBarrier(2);
            Ref.ObjectRef res = new Ref.ObjectRef();
            runOnRenderThread(handler, new SwitchTask(res, call, barrier, 1));
            barrier.await(30L, TimeUnit.SECONDS);
            return res.element;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public static final void setDefaultExtension(EnvironmentHandler handler, KClass klass) {
        Intrinsics.checkNotNullParameter(handler, "<this>");
        Intrinsics.checkNotNullParameter(klass, "klass");
        // Any class other than the brush and fill extension classes fails with
        // IllegalArgumentException before anything is logged or posted.
        if (!klass.equals(DefaultExtensions.brushExtensionClass) && !klass.equals(DefaultExtensions.fillExtensionClass)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        handler.log("setDefaultExtension", klass);
        withRenderer(handler, new SwitchLambda(1, klass));
    }

    /** withRenderer under the names the panels' callers use (the merged lambdas' executeOnEnvironment / post / submit). */
    public static final void executeOnEnvironment(EnvironmentHandler handler, Function1 callback) {
        withRenderer(handler, callback);
    }

    public static final void post(EnvironmentHandler handler, Function1 callback) {
        withRenderer(handler, callback);
    }

    public static final void submit(EnvironmentHandler handler, Function1 callback) {
        withRenderer(handler, callback);
    }

    public static final void withRenderer(EnvironmentHandler handler, Function1 callback) {
        Intrinsics.checkNotNullParameter(handler, "<this>");
        // RateAppCallback kind 0 hands the environment to callback once the action runs on the
        // render thread.
        runOnRenderThread(handler, new RateAppCallback((app.functions.Function1) callback, 0));
    }

    public static final void dispatchMotionEvent(EnvironmentHandler handler, MotionEvent event) {
        Intrinsics.checkNotNullParameter(handler, "<this>");
        Intrinsics.checkNotNullParameter(event, "event");
        handler.log("handleMotionEvent", event);
        // The copy outlives the caller's event, which Android may recycle once dispatch returns.
        MotionEvent copy = MotionEvent.obtain(event);
        EnvironmentHandler.sendMessage(handler, motionSlot, 0, 0, copy, 6);
    }

    // Registers the task handlers and remembers their slots.
    static {
        ActionHandler handler = new ActionHandler(3);
        ArrayList tasks = EnvironmentHandler.pendingTasks;
        tasks.add(handler);
        // Each slot is the last index right after its add, so with two earlier entries initSlot is
        // 2 and motionSlot is 3.
        initSlot = ArrayUtils.lastIndex(tasks);
        tasks.add(new ActionHandler(4));
        motionSlot = ArrayUtils.lastIndex(tasks);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
