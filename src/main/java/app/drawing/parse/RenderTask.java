/*
 * Runs a wrapped no-argument task as a Runnable, with the kind choosing what happens around it.
 * Most kinds just invoke the task, including kind 0, which RendererHelpers uses to post work to
 * the render thread. Kind 3 runs the task only while holding the shared render lock, and kinds 5
 * and 6 call ProgressTracker.release first. Any throwable from the task leaves run unchanged
 * through sneakyThrow.
 */
package app.drawing.parse;

import T9.k;

import ads.fullscreen.ProgressTracker;

import java.util.concurrent.TimeoutException;

import locks.RenderLock;
import locks.RenderLocks;

import renderstate.SharedLocks;

public final class RenderTask implements Runnable {
    public final int kind;
    public final S9.a_2 task;

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0: {
                    this.task.invoke();
                    return;
                }
                case 1: {
                    this.task.invoke();
                    return;
                }
                case 2: {
                    this.task.invoke();
                    return;
                }
                case 3: {
                    RenderLock renderLock = SharedLocks.renderLock;
                    k.g(renderLock, "<this>");
                    int attempts = 0;
                    // waits about one second for the lock before giving up
                    while (!renderLock.tryAcquire()) {
                        int nextAttempts = attempts + 1;
                        // Trace: tryAcquire is tried up to 101 times. After each failure with
                        // attempts 0 to 99 the loop sleeps 10 ms, and a failure at attempts 100
                        // breaks out, giving 100 sleeps or about 1000 ms in all.
                        if (attempts < 100) {
                            Thread.sleep(10);
                            attempts = nextAttempts;
                            continue;
                        }
                        break;
                    }
                    // If isHeld reports the lock as held, the task runs and the lock is released
                    // in finally, even when the task throws. Otherwise TimeoutException is thrown
                    // and the task never runs.
                    if (renderLock.isHeld()) {
                        try {
                            this.task.invoke();
                        } finally {
                            RenderLocks.release(renderLock);
                        }
                        return;
                    }
                    throw new TimeoutException();
                }
                case 4: {
                    this.task.invoke();
                    return;
                }
                case 5: {
                    // ProgressTracker.release runs before the task, so it takes effect even if the
                    // task then throws.
                    ProgressTracker.release();
                    this.task.invoke();
                    return;
                }
                case 6: {
                    ProgressTracker.release();
                    this.task.invoke();
                    return;
                }
            }
            this.task.invoke();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public RenderTask(int kind, S9.a_2 task) {
        this.kind = kind;
        this.task = task;
    }

    /** Rethrows checked exceptions without declaring them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
