/*
 * Static helpers that move work onto the render thread behind an EnvironmentHandler. Calls made on
 * that thread run inline. Calls from other threads are wrapped and sent as messages tagged with
 * slot numbers fixed when the class loads: runSlot for tasks and motionSlot for copied touch
 * events. runBlockingOnRenderThread adds a two-party barrier so the caller waits for the task's
 * result, while withCurrentRenderer and setDefaultExtension build on the non-blocking path.
 */
package app.drawing.parse;

import E9.p_2;

import T9.k;
import T9.z_2;

import app.dispatch.FamilyAction;
import app.dispatch.MessageHandler;
import app.drawing.environment.EnvironmentHandler;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.TimeUnit;

public abstract class RendererHelpers {
    public static final int runSlot;
    public static final int motionSlot;

    public static final void runOnRenderThread(EnvironmentHandler environmentHandler, S9.a_2 task) {
        k.g(environmentHandler, "<this>");
        // A call already on the render thread runs the task directly and synchronously instead of
        // posting it.
        if (k.b(Thread.currentThread(), environmentHandler.thread)) {
            task.invoke();
            return;
        }
        RenderTask renderTask = new RenderTask(0, task);
        // Otherwise the task is wrapped in a kind 0 RenderTask and sent under runSlot, and this
        // method returns without waiting for it.
        EnvironmentHandler.sendMessage(environmentHandler, runSlot, 0, 0, renderTask, 6);
    }

    public static final Object runBlockingOnRenderThread(EnvironmentHandler environmentHandler, S9.a_2 task) {
        try {
            k.g(environmentHandler, "<this>");
            // Running inline matters here. Posting and then awaiting the barrier from the render
            // thread would leave no thread to run the task, so the wait could only end at the
            // timeout.
            if (k.b(Thread.currentThread(), environmentHandler.thread)) {
                return task.invoke();
            }
            // The two parties are this caller and the kind 1 MultiTask on the render thread. That
            // task stores its value into result before its own await, so result.a is set once both
            // pass. If the task never reaches the barrier, this await throws TimeoutException
            // after 30 seconds.
            CyclicBarrier cyclicBarrier = new CyclicBarrier(2);
            z_2 result = new z_2(0);
            RendererHelpers.runOnRenderThread(environmentHandler, new MultiTask(result, task, cyclicBarrier, 1));
            cyclicBarrier.await(30, TimeUnit.SECONDS);
            return result.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void withCurrentRenderer(EnvironmentHandler environmentHandler, S9.k action) {
        k.g(environmentHandler, "<this>");
        // The kind 0 RateAppCallback reads the current environment on the render thread and passes
        // it to the action.
        RendererHelpers.runOnRenderThread(environmentHandler, new RateAppCallback(action, 0));
    }

    public static final void handleMotionEvent(EnvironmentHandler environmentHandler, MotionEvent motionEvent) {
        k.g(environmentHandler, "<this>");
        k.g(motionEvent, "event");
        environmentHandler.log("handleMotionEvent", motionEvent);
        // The event is copied because it is only processed later on the render thread, while the
        // caller may recycle or reuse the original after this method returns.
        MotionEvent motionEventCopy = MotionEvent.obtain(motionEvent);
        EnvironmentHandler.sendMessage(environmentHandler, motionSlot, 0, 0, motionEventCopy, 6);
    }

    public static final void setDefaultExtension(EnvironmentHandler environmentHandler, aa.c_2 klass) {
        k.g(environmentHandler, "<this>");
        k.g(klass, "klass");
        // Only the brush and fill extension classes are accepted. Any other class throws
        // IllegalArgumentException before anything is logged or posted.
        if (!klass.equals(DefaultExtensionConfig.brushExtensionClass) && !klass.equals(DefaultExtensionConfig.fillExtensionClass)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        environmentHandler.log("setDefaultExtension", klass);
        RendererHelpers.withCurrentRenderer(environmentHandler, new FamilyAction(1, klass));
    }

    /** Rethrows checked exceptions without declaring them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // registers the message handlers and keeps the index each one got
    static {
        MessageHandler messageHandler = new MessageHandler(2);
        ArrayList pendingActions = EnvironmentHandler.pendingActions;
        pendingActions.add(messageHandler);
        // Each slot is read right after its handler is added, so the two adds must stay in this
        // order for runSlot and motionSlot to match their handlers.
        runSlot = p_2.g0(pendingActions);
        pendingActions.add(new MessageHandler(3));
        motionSlot = p_2.g0(pendingActions);
    }
}
