package threads;

import app.gl.EglWindowSurface;

import drawing.environment.EnvironmentHandler;
import drawing.environment.EnvironmentThread;

import gpu.GrDirectContext;

import kotlin.jvm.functions.Function0;

/**
 * Builds the parts of the render thread, on first use: 0 the EGL context (with the window
 * surface it draws on), 1 the Skia GPU context over it, 2 the handler that posts work to the
 * thread.
 */
public final class EnvironmentThreadInit implements Function0 {
    public final EnvironmentThread thread;
    public final int id;

    public EnvironmentThreadInit(EnvironmentThread thread, int id) {
        this.thread = thread;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                return new EglWindowSurface();
            case 1:
                // The EGL context must be current before Skia can make its GL context.
                thread.lazyHandler.getValue();
                return new GrDirectContext();
            default:
                return new EnvironmentHandler(thread.getLooper(), null);
        }
    }
}
